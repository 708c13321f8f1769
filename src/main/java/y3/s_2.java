package y3;

import androidx.compose.ui.util.InlineClassHelperKt;

/**
 * A class R8 merged library and app code into. b0(offset) is Compose's Offset.round(), packed as an IntOffset;
 * c0(modifier, scale) is Modifier.scale.
 */
public final class s_2 {
    private s_2() {}

    public static G0.q_2 c0(androidx.compose.ui.Modifier modifier, float scale) {
        return G0.q_2.of(androidx.compose.ui.draw.ScaleKt.scale(G0.q_2.unwrap(modifier), scale));
    }

    public static long b0(long offset) {
        return InlineClassHelperKt.packInts(Math.round(InlineClassHelperKt.unpackFloat1(offset)), Math.round(InlineClassHelperKt.unpackFloat2(offset)));
    }
}
