// Facade for a class R8 merged statics into (the minified name app.camera.A_2): Y is
// kotlin.ranges.RangesKt.coerceIn for floats.
package app.camera;

import kotlin.ranges.RangesKt;

public final class A_2 {
    private A_2() {}

    public static float Y(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
