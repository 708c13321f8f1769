/*
 * Draws a compass for a fixed heading when called with a Composer. It passes the heading, the
 * wrapped composer and changed | 1 run through u0.d_2.a0 to AimOverlay.drawCompass, and ignores
 * the second argument's value.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerComposable implements Function2 {
    public final int changed;
    public final float heading;

    public SpacerComposable(int i, float f) {
        this.heading = f;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AimOverlay.drawCompass(this.heading, u0.o_2.of(composer), u0.d_2.a0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
