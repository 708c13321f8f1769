// Facade for the minified name of Compose's GraphicsLayerScope, as the decompiled graphicsLayer
// blocks set it: j and k the scale on x and y, t and u the translation on x and y.
package N0

import androidx.compose.ui.graphics.GraphicsLayerScope

interface K_2 : GraphicsLayerScope {
    fun j(value: Float) {
        scaleX = value
    }

    fun k(value: Float) {
        scaleY = value
    }

    fun t(value: Float) {
        translationX = value
    }

    fun u(value: Float) {
        translationY = value
    }
}
