// Facade for kotlin.ranges.RangesKt under the alias name the decompiled code gives it.
package app.util;

import kotlin.ranges.RangesKt;

public final class Ranges {
    private Ranges() {}

    public static float coerceAtMost(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }
}
