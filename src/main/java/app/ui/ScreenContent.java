package app.ui;

import app.music.ui.HotspotComposables;
import helpers.ComposeHelpers;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.offline.NativeHotspot;

/**
 * One re-run body for four composables: variant selects both the callee and the type payload is
 * cast to (variant 0, the background music button's, is BgmSpinnerRestart; variants 2 and 3 are
 * IndexedRestartLambda).
 */
public final class ScreenContent implements Function2 {
    public final int variant;
    public final Object payload;
    public final int changedFlags;

    /**
     * Note the argument order, which puts changedFlags before variant.
     */
    public ScreenContent(int changedFlags, int variant, Object payload) {
        this.variant = variant;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        u0.o_2 composer = (u0.o_2) obj;
        ((Integer) obj2).intValue();
        // payload must have the type the variant expects, or the cast throws ClassCastException.
        // Every variant above 4 is treated as a File for the local web page.
        switch (variant) {
            case 1: {
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                ComposeHelpers.Tooltip((NativeHotspot) this.payload, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                ComposeHelpers.JoinGroupScreen((Function1) this.payload, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                HotspotComposables.LocalWebPage((File) this.payload, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
