// Facade for the minified name of Compose's Offset, as the decompiled code reads a packed one: e =
// x, f = y (the same halves hold a Size's width and height); an instance is a boxed Offset (a).
package M0;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class c_2 {
    /** A boxed Offset: its packed value. */
    public final long a;

    public c_2(long a) {
        this.a = a;
    }

    public static float e(long packed) {
        return InlineClassHelperKt.unpackFloat1(packed);
    }

    public static float f(long packed) {
        return InlineClassHelperKt.unpackFloat2(packed);
    }
}
