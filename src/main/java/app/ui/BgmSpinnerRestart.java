package app.ui;

import app.joingroup.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of the background music button (ComposeHelpers.bgmSpinner; R8 had merged it
 * into ScreenContent as variant 0).
 */
public final class BgmSpinnerRestart implements Function2 {
    public final Object payload;
    public final int changedFlags;

    public BgmSpinnerRestart(int changedFlags, Object payload) {
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        ((Integer) obj2).intValue();
        // Every branch sets bit 0 on the captured flags; the incoming flag value is
        // ignored.
        int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
        ComposeHelpers.bgmSpinner((AuthSessionManager) this.payload, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
