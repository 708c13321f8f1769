package y3;

import androidx.compose.ui.util.InlineClassHelperKt;

/** A class R8 merged library and app code into. b0(offset) is Compose's Offset.round(), packed as an IntOffset. */
public final class s_2 {
    private s_2() {}

    public static long b0(long offset) {
        return InlineClassHelperKt.packInts(Math.round(InlineClassHelperKt.unpackFloat1(offset)), Math.round(InlineClassHelperKt.unpackFloat2(offset)));
    }
}
