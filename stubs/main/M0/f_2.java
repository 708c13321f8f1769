// Facade for the minified name of Compose's Size, as the decompiled code reads a packed one: d =
// width, b = height, c = the smaller of the two.
package M0;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class f_2 {
    private f_2() {}

    public static float d(long packed) {
        return InlineClassHelperKt.unpackFloat1(packed);
    }

    public static float b(long packed) {
        return InlineClassHelperKt.unpackFloat2(packed);
    }

    public static float c(long packed) {
        return Math.min(d(packed), b(packed));
    }
}
