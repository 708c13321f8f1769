// Facade for the minified name of Compose's Offset, as the decompiled code reads a packed one: e =
// x, f = y (the same halves hold a Size's width and height); a boxed one (of) holds it in a.
package M0;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class c_2 {
    /** The packed offset of a boxed one. */
    public final long a;

    public c_2(long a) {
        this.a = a;
    }

    /** An offset of x and y, boxed. */
    public static c_2 of(float x, float y) {
        return new c_2(InlineClassHelperKt.packFloats(x, y));
    }

    public static float e(long packed) {
        return InlineClassHelperKt.unpackFloat1(packed);
    }

    public static float f(long packed) {
        return InlineClassHelperKt.unpackFloat2(packed);
    }
}
