/*
 * Captures every argument of one call to b_2.k so that the call can be repeated later from a
 * composer and an integer. invoke passes the stored values back in their original order. It
 * changes only the flags and adds the composer it is given.
 */
package app.ui;

import android.graphics.Bitmap;
import panorama.CaptureMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BitmapContent implements Function2 {
    public final Bitmap bitmap;
    public final G0.q_2 modifier;
    public final CaptureMode captureMode;
    public final ViewerState viewerState;
    public final int index;
    public final Function1 onChange;
    public final Function0 onClick;
    public final I4.g_2 onGesture;
    public final boolean enabled;
    public final Function0 onDismiss;
    /**
     * This is combined with bit 1 before each call, unlike defaultFlags.
     */
    public final int changedFlags;
    /**
     * This is forwarded exactly as stored.
     */
    public final int defaultFlags;

    public BitmapContent(Bitmap bitmap, G0.q_2 modifier, CaptureMode captureMode, ViewerState viewerState, int index,
            Function1 onChange, Function0 onClick, I4.g_2 onGesture, boolean enabled, Function0 onDismiss,
            int changedFlags, int defaultFlags) {
        this.bitmap = bitmap;
        this.modifier = modifier;
        this.captureMode = captureMode;
        this.viewerState = viewerState;
        this.index = index;
        this.onChange = onChange;
        this.onClick = onClick;
        this.onGesture = onGesture;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast and null-checked. It must be a non-null Integer, or
        // invoke throws before anything else runs.
        u0.o_2 composer = (u0.o_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on before the value goes through u0.d_2.a0. For example, stored flags 6
        // (binary 110) become 7 (binary 111).
        int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
        Function0 onDismiss = this.onDismiss;
        int defaultFlags = this.defaultFlags;
        android.support.v4.media.session.b_2.k(this.bitmap, this.modifier, this.captureMode, this.viewerState, this.index,
                this.onChange, this.onClick, this.onGesture, this.enabled, onDismiss, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
