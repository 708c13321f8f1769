// Facade for the minified name of Compose's Alignment.Companion, the constants the decompiled code
// reads: z = Center, g = TopStart, Z = CenterVertically, b0 = Start, C = BottomCenter, w = TopCenter,
// A = CenterEnd, y = CenterStart, c0 = CenterHorizontally, a0 = Bottom, Y = Top, x = TopEnd, d0 = End.
package G0

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val z: i_2 = i_2.of(Alignment.Center)
    @JvmField val g: i_2 = i_2.of(Alignment.TopStart)
    @JvmField val Y: h_2 = h_2.of(Alignment.Top)
    @JvmField val Z: h_2 = h_2.of(Alignment.CenterVertically)
    @JvmField val b0: g_2 = g_2.of(Alignment.Start)
    @JvmField val C: i_2 = i_2.of(Alignment.BottomCenter)
    @JvmField val w: i_2 = i_2.of(Alignment.TopCenter)
    @JvmField val A: i_2 = i_2.of(Alignment.CenterEnd)
    @JvmField val y: i_2 = i_2.of(Alignment.CenterStart)
    @JvmField val c0: g_2 = g_2.of(Alignment.CenterHorizontally)
    @JvmField val a0: h_2 = h_2.of(Alignment.Bottom)
    @JvmField val x: i_2 = i_2.of(Alignment.TopEnd)
    @JvmField val d0: g_2 = g_2.of(Alignment.End)
}
