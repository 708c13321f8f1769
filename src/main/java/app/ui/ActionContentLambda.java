/*
 * Stores the arguments of one composable call and replays that call when invoked with a composer
 * and a changed value, picking the callee by variant. The four-argument constructors set variant
 * to 6 or 3, and the five-argument one takes it from the caller. invoke casts first, second and
 * third to the parameter types of the chosen callee, so each constructor must be paired with a
 * variant whose branch expects exactly those types, or the cast throws ClassCastException.
 */
package app.ui;

import android.graphics.Bitmap;

import app.capture.CaptureUiState;
import app.capture.CaptureViewModel;
import app.music.ui.HotspotComposables;
import app.panorama.PanoramaUtils;
import app.joingroup.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The meaning of first, second and third depends on variant: 0 is a crop dialog, 1 a cover image,
 * 2 an info card, 3 a settings panel, 4 a panorama page, 5 a rename dialog, and any other value a
 * share dialog. Each field must have the type its branch casts it to. Variants 2, 3, 4 and 6 are
 * moved aside (ActionContentLambda.2.java).
 */
public final class ActionContentLambda implements Function2 {
    public final int variant;
    public final Object second;
    public final Object first;
    public final Object third;
    /**
     * Forwarded with bit 0 set as the flags of the replayed call; the changed argument of invoke
     * does not feed into them.
     */
    public final int changedFlags;

    /**
     * Parameters arrive in the order second, first, third, so callers must match them by name
     * rather than by the order of the other constructors.
     */
    public ActionContentLambda(Function0 second, Function0 first, G0.q_2 third, int changedFlags) {
        this.variant = 6;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    public ActionContentLambda(Object first, Object second, Object third, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Here the order is first, third, second, with the callback last.
     */
    public ActionContentLambda(CaptureViewModel first, CaptureUiState third, Function0 second, int changedFlags) {
        this.variant = 3;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        u0.o_2 composerImpl = (u0.o_2) composer;
        Integer changedValue = (Integer) changed;
        switch (variant) {
            case 0: {
                // Unboxing throws NullPointerException if changed is null; its value is not
                // otherwise read.
                changedValue.intValue();
                // For example, changedFlags 6 becomes 7 and 7 stays 7 before u0.d_2.a0 is applied.
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                PanoramaUtils.ConfirmCropDialog((Bitmap) this.first, (Function0) this.second, (Function1) this.third, composerImpl, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changedValue.getClass();
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                String second = (String) this.second;
                G0.q_2 modifier = (G0.q_2) this.third;
                ComposeHelpers.CoverImage((String) this.first, second, modifier, composerImpl, updatedFlags);
                return Unit.INSTANCE;
            }
            default: { // variant 5
                changedValue.intValue();
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                // Only this branch wraps the composer with app.ui.runtime.Composer.of before
                // passing it on.
                Dialogs.showRenameDialog((String) this.first, (app.ui.functions.Action) this.second, (app.ui.functions.ValueChangeAction) this.third, app.ui.runtime.Composer.of(composerImpl), updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
