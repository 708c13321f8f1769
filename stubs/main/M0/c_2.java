// Facade for the minified name of Compose's Offset, as the decompiled code reads a packed one: e =
// x, f = y (the same halves hold a Size's width and height).
package M0;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class c_2 {
    private c_2() {}

    public static float e(long packed) {
        return InlineClassHelperKt.unpackFloat1(packed);
    }

    public static float f(long packed) {
        return InlineClassHelperKt.unpackFloat2(packed);
    }
}
