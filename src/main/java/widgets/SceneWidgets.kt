package widgets

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.offline.NativeHotspot
import app.offline.NativeIconConfig
import app.offline.SceneJumpItem
import app.offline.showImage
import app.ui.Icons

/**
 * The scene-jump editor's pieces (SceneJumpScreen): a bordered modifier, a scene's cover image,
 * the marker preview (a hotspot's too, Tooltip) and the icon style editor. The icons are plain placeholders, one solid shape
 * each in the icon's colour, until the icon art comes in.
 */
object SceneWidgets {
    /** Colours the style editor offers; the first is the default. */
    private val COLORS = listOf("#FFCC33", "#FFFFFF", "#FF5A5F", "#3DDC84", "#4FC3F7")

    @JvmStatic
    fun border(modifier: Modifier, width: Int, color: Long, shape: Shape): G0.q_2 =
        G0.q_2.of(G0.q_2.unwrap(modifier).border(width.dp, Color(color.toULong()), shape))

    /** The scene's thumbnail at [url] (its title as the description), a grey box until it loads. */
    @JvmStatic
    @Composable
    fun CoverImage(url: String?, title: String, modifier: Modifier) {
        showImage(url, title, G0.q_2.unwrap(modifier).background(Color(0xFF3A3A3A)))
    }

    /** The jump's marker as the viewer shows it: its icon and, under it, the target's title. */
    @JvmStatic
    @Composable
    fun showMarkerLabel(marker: SceneJumpItem, label: String?) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            IconShape(marker.icon.name, colorOf(marker.icon.color), (28 * (marker.icon.scale ?: 1.0)).dp.value)
            if (label != null) Text(label, color = Color.White, fontSize = 10.sp, maxLines = 1)
        }
    }

    /** The hotspot's marker as the viewer shows it (the hotspot form's preview): its icon and, under it, its title. */
    @JvmStatic
    @Composable
    fun Tooltip(hotspot: NativeHotspot) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            IconShape(hotspot.icon.name ?: "dot", colorOf(hotspot.icon.color), (28 * (hotspot.icon.scale ?: 1.0)).dp.value)
            if (!hotspot.name.isNullOrEmpty()) Text(hotspot.name, color = Color.White, fontSize = 10.sp, maxLines = 1)
        }
    }

    /**
     * The icon and its colour, chosen from chips; [hotspot] picks the hotspot icons (the filled
     * set, "dot" when none is stored), else the scene-jump icons (the stroked set, "arrow-right").
     */
    @JvmStatic
    @Composable
    fun styleEditor(config: NativeIconConfig, hotspot: Boolean, onChange: (NativeIconConfig) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val names = if (hotspot) listOf("dot") + (Icons.filledIcons as Map<String, String>).keys else (Icons.strokeIcons as Map<String, String>).keys.toList()
        val current = config.name ?: names.first()
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                names.forEach { name ->
                    val selected = name == current
                    Column(
                        Modifier.background(if (selected) Color(0xFFFFCC33) else Color(0x22FFFFFF), RoundedCornerShape(8.dp))
                            .clickable { onChange(NativeIconConfig.copy(config, name, null, null, null, null, 30)) }.padding(6.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        IconShape(name, if (selected) Color.Black else Color.White, 20f)
                        Text(name, color = if (selected) Color.Black else Color.White, fontSize = 10.sp)
                    }
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                COLORS.forEach { hex ->
                    val selected = hex.equals(config.color ?: COLORS.first(), ignoreCase = true)
                    Box(
                        Modifier.size(28.dp).border(2.dp, if (selected) Color.White else Color.Transparent, CircleShape).padding(4.dp)
                            .background(colorOf(hex), CircleShape).clickable { onChange(NativeIconConfig.copy(config, null, hex, null, null, null, 29)) },
                    )
                }
            }
        }
    }

    private fun colorOf(hex: String?): Color =
        runCatching { Color(android.graphics.Color.parseColor(hex ?: COLORS.first())) }.getOrDefault(Color(0xFFFFCC33))

    /**
     * A placeholder for the icon [name]: one solid shape (the arrows a triangle pointing their
     * way, the other icons a circle, square or diamond in turn, by their place in the icon table).
     */
    @Composable
    private fun IconShape(name: String, color: Color, sizeDp: Float) {
        @Suppress("UNCHECKED_CAST")
        val index = (listOf("dot") + (Icons.filledIcons as Map<String, String>).keys + (Icons.strokeIcons as Map<String, String>).keys).indexOf(name)
        Canvas(Modifier.size(sizeDp.dp)) {
            val w = size.width
            val path = Path()
            when {
                name == "arrow-right" -> { path.moveTo(0f, 0f); path.lineTo(w, w / 2); path.lineTo(0f, w) }
                name.startsWith("arrow") -> { path.moveTo(0f, 0f); path.lineTo(w, 0f); path.lineTo(w, w) }
                Math.floorMod(index, 3) == 0 -> { drawCircle(color, w / 2, Offset(w / 2, w / 2)); return@Canvas }
                Math.floorMod(index, 3) == 1 -> { path.moveTo(0f, 0f); path.lineTo(w, 0f); path.lineTo(w, w); path.lineTo(0f, w) }
                else -> { path.moveTo(w / 2, 0f); path.lineTo(w, w / 2); path.lineTo(w / 2, w); path.lineTo(0f, w / 2) }
            }
            path.close()
            drawPath(path, color)
        }
    }
}
