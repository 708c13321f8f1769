/*
 * Composable body that calls content.e with the boxed value, an N0.s_2 built from color, the
 * composer and 0. It calls R() instead when the low two bits of changed are 2 and D() returns
 * true.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderContent implements Function2 {
    public final C0.c_2 content;
    public final double value;
    public final long color;

    public SliderContent(C0.c_2 content, double value, long color) {
        this.content = content;
        this.value = value;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        u0.o_2 composer2 = (u0.o_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composer2.D()) {
            composer2.R();
        } else {
            this.content.e(Double.valueOf(this.value), new N0.s_2(this.color), composer2, Integer.valueOf(0));
        }
        return Unit.INSTANCE;
    }
}
