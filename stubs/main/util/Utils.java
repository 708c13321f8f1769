// Facade for Kotlin's MathKt.roundToInt under the alias name the ui/* files give it.
package util;

import kotlin.math.MathKt;

public final class Utils {
    private Utils() {}

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
