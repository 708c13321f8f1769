/*
 * Defers one composable call: a constructor stores four arguments, a bits value and the caller's
 * kind, and h later casts them back and passes them, with the u0.o_2 and bits low-bit-set through
 * u0.d_2.a0, to the composable that kind selects. The three constructors differ only in parameter
 * types and order, so each must map its parameters onto first to fourth in the layout the matching
 * case expects.
 */
package app.ui;

import app.camera.CaptureRequestUtilsKt;
import app.capture.CaptureUiState;
import app.capture.CaptureViewModel;
import app.common.Closeables;
import app.music.ui.HotspotComposables;
import app.offline.EditorLimits;
import app.offline.NativeBackgroundMusic;
import app.offline.NativeHotspot;
import app.offline.NativeProject;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Holds the arguments for nine composables. The caller passes kind, and the casts in h must match
 * what was stored, or a ClassCastException follows. PanoramaScreens names the group
 * ModeSelectorRestart. Kinds 2, 3 and 6 to 8 are moved aside (DispatchLambda.2.java).
 */
public final class DispatchLambda implements I4.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int bits;

    /**
     * The second parameter lands in third and the third in second; showExportDone (kind 4) reads
     * third before second, so its callbacks reach it in constructor order.
     */
    public DispatchLambda(Object first, I4.a third, I4.a second, I4.a fourth, int bits, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.bits = bits;
    }

    public DispatchLambda(Object first, Object second, Object third, kotlin.Function fourth, int bits, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.bits = bits;
    }

    /**
     * Here the third parameter fills fourth and the fourth fills third.
     */
    public DispatchLambda(Object first, String second, Object fourth, I4.a third, int bits, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.bits = bits;
    }

    @Override
    public final Object h(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).intValue();
                int n = u0.d_2.a0(bits | 1);
                // fourth is cast to I4.c_2 here but to I4.f_2 for kind 1, so the lambda stored
                // must match the kind.
                HotspotComposables.MusicEditDialog((NativeBackgroundMusic) first, (EditorLimits) second, (I4.a) third, (I4.c_2) fourth, composer, n);
                return v4.o_2.a;
            }
            case 1: {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).intValue();
                int n = u0.d_2.a0(bits | 1);
                HotspotComposables.ProjectEditorDialog((NativeProject) first, (EditorLimits) second, (I4.a) third, (I4.f_2) fourth, composer, n);
                return v4.o_2.a;
            }
            case 4: {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).intValue();
                int n = u0.d_2.a0(bits | 1);
                OfflinePackageScreens.showExportDone((String) first, (I4.a) third, (I4.a) second, (I4.a) fourth, composer, n);
                return v4.o_2.a;
            }
            // Every kind other than 0, 1 and 4 reaches ModeSelector and needs a CaptureViewModel,
            // CaptureUiState, ChoiceKind and I4.c_2 in first to fourth.
            default: {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).intValue();
                int n = u0.d_2.a0(bits | 1);
                PanoramaScreens.ModeSelector((CaptureViewModel) first, (CaptureUiState) second, (ChoiceKind) third, (I4.c_2) fourth, composer, n);
                return v4.o_2.a;
            }
        }
    }
}
