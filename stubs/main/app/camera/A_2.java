// Facade for a class R8 merged statics into (the minified name app.camera.A_2): Y is
// kotlin.ranges.RangesKt.coerceIn for floats, v0 is Modifier.rotate.
package app.camera;

import kotlin.ranges.RangesKt;

public final class A_2 {
    private A_2() {}

    public static G0.q_2 v0(androidx.compose.ui.Modifier modifier, float degrees) {
        return G0.q_2.of(androidx.compose.ui.draw.RotateKt.rotate(G0.q_2.unwrap(modifier), degrees));
    }

    public static float Y(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
