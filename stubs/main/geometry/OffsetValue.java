// Facade for Compose's Offset under the alias name the avatar crop (ui/CropAction,
// ui/CropOverlayDrawer) gives it: a boxed offset whose packed field holds x in the high 32 bits and
// y in the low 32, as Offset's packed value does, and x, y, plus and minus on packed values.
package geometry;

import androidx.compose.ui.geometry.OffsetKt;

public final class OffsetValue {
    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long plus(long first, long second) {
        return OffsetKt.Offset(x(first) + x(second), y(first) + y(second));
    }

    public static long minus(long first, long second) {
        return OffsetKt.Offset(x(first) - x(second), y(first) - y(second));
    }
}
