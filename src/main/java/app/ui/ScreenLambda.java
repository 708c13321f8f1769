/*
 * Stores the long, the boolean, the G0.q_2 value and the int it is constructed with, and replays
 * them on every invoke. The incoming int is unboxed and discarded. The stored int is ORed with 1
 * and passed through u0.d_2.a0 before the call.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda: re-invokes AimOverlay.drawTargetMarker with the captured arguments and updated change flags.
public final class ScreenLambda implements Function2 {

    public final long opacity;
    public final boolean animationSpec;
    public final G0.q_2 modifier;
    public final int $$default;

    public ScreenLambda(long j, boolean z, G0.q_2 modifier2, int i2) {
        this.opacity       = j;
        this.animationSpec = z;
        this.modifier      = modifier2;
        this.$$default     = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int iUpdateChangedFlags = u0.d_2.a0(this.$$default | 1);
        u0.o_2 composerStartRestartGroup = (u0.o_2) obj;
        G0.q_2 modifier2 = this.modifier;
        boolean z = this.animationSpec;
        AimOverlay.drawTargetMarker(this.opacity, z, modifier2, composerStartRestartGroup, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
