/*
 * Composable wrapper that redraws the crosshair dot from a stored colour and enabled flag. It
 * passes the recorded changed flags, with the lowest bit ORed in, through u0.d_2.a0. The int
 * argument from the caller is read and discarded.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SceneJump implements Function2 {
    public final boolean enabled;
    public final int changed;
    public final long color;

    public SceneJump(long j, boolean z, int i) {
        this.color = j;
        this.enabled = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        ((Integer) obj2).intValue();
        int changedFlags = u0.d_2.a0(this.changed | 1);
        AimOverlay.drawCrosshairDot(this.color, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
