// Facade for the minified name of Compose's GraphicsLayerModifierKt as the decompiled code calls it:
// b(modifier, scaleX, scaleY, alpha, translationX, translationY, shape, clip, compositingStrategy,
// mask) = graphicsLayer, each masked argument (bits by the real parameter positions) left at its
// default; a(modifier, block) = graphicsLayer(block).
package androidx.compose.ui.graphics

import G0.q_2
import androidx.compose.ui.Modifier

object a {
    @JvmStatic
    fun a(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): q_2 = q_2.of(q_2.unwrap(modifier).graphicsLayer(block))

    @JvmStatic
    fun b(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float, shape: Any?, clip: Boolean,
        compositingStrategy: Int, mask: Int,
    ): q_2 {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return q_2.of(
            q_2.unwrap(modifier).graphicsLayer(
                scaleX = if (given(0)) scaleX else 1f,
                scaleY = if (given(1)) scaleY else 1f,
                alpha = if (given(2)) alpha else 1f,
                translationX = if (given(3)) translationX else 0f,
                translationY = if (given(4)) translationY else 0f,
                shape = if (given(11)) shape as Shape else RectangleShape,
                clip = given(12) && clip,
                compositingStrategy = if (!given(16)) CompositingStrategy.Auto else when (compositingStrategy) {
                    1 -> CompositingStrategy.Offscreen
                    2 -> CompositingStrategy.ModulateAlpha
                    else -> CompositingStrategy.Auto
                },
            )
        )
    }
}
