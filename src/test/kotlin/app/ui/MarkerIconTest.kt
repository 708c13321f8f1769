package app.ui

import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import org.jetbrains.skia.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarkerIconTest {
    /** The alpha of the icon's pixels at the given points of its 34-unit square, drawn 68 px across. */
    private fun alphas(svg: String, filled: Boolean, vararg points: Pair<Float, Float>): List<Int> {
        val scene = ImageComposeScene(68, 68, Density(1f)) { LabelText(svg, filled, Color.White.value.toLong(), 68.dp) }
        val bitmap = Bitmap.makeFromImage(scene.render(0))
        scene.close()
        return points.map { (x, y) -> bitmap.getColor((x * 2).toInt(), (y * 2).toInt()) ushr 24 }
    }

    /** A scene jump's door is stroked along its lines (a path), a hotspot's bubble filled (a rounded rect). */
    @Test
    fun anIconDrawsItsStrokesAndShapes() {
        val door = alphas(Icons.navigationIcons.getValue("door"), false, 11.3f to 17f, 17f to 17f)
        assertTrue(door.toString(), door[0] > 200)
        assertEquals(0, door[1])
        val bubble = alphas(Icons.glyphs.getValue("bubble"), true, 17f to 15f, 30f to 15f)
        assertTrue(bubble.toString(), bubble[0] > 200)
        assertEquals(0, bubble[1])
    }
}
