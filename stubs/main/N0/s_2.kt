// Facade for the minified name of Compose's Color: a boxed color (a = its packed value) and the
// Companion's constants b = Black, c = White, f = Transparent; b(alpha, color) = color.copy(alpha).
package N0

import androidx.compose.ui.graphics.Color

data class s_2(@JvmField val a: Long) {
    /** The runtime's Color, boxed. */
    fun boxed(): Any = Color(a.toULong())

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.White.value.toLong()
        @JvmField val f: Long = Color.Transparent.value.toLong()

        /** h, which HotspotEditorContent reads before it makes a colour and never uses: R8's trace of the Companion's load. */
        @JvmField val h: Int = 0

        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
