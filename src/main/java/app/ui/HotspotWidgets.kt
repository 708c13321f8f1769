package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The small pieces the marker, badge and icon style editor of ComposeHelpers (app/joingroup) draw
// with, under the names it calls them by.

/** The accent colour the slider fills its track and thumb with. */
val accentColor: Long get() = AnimationConstants.accentColor

/** The pill shape of buttons and tracks. */
val defaultShape: Shape get() = ComponentsKt.defaultShape

/** The style editor's chips. */
val ChipShape: Shape = RoundedCornerShape(50)

/** The style editor's text and chip colours. */
object Colors {
    val TEXT_PRIMARY_WHITE: Color = Color.White
    val CHIP_BACKGROUND: Color = Color.White.copy(alpha = 0.12f)
}

/** The marker's sizes (its node SceneHitTest.nodeSize dp across) and the narration badge's. */
object HotspotDimens {
    val Icon: Dp = SceneHitTest.nodeSize.dp
    val Halo: Dp = SceneHitTest.nodeSize.dp
    val Dot: Dp = 14.dp
    val badgeSize: Dp = 34.dp
    val iconSize: Dp = 18.dp
    val containerSize: Dp = 40.dp
    val toggleSize: Dp = 40.dp
    val indicatorSize: Dp = 13.dp
    val accentColor: Color = Color(AnimationConstants.accentColor.toULong())
}

/** The square a marker of the given scale takes, which also takes its taps. */
fun hitRadius(scale: Double): Dp = SceneHitTest.hitRadius(scale).dp

/** A click, with the ripple only when [ripple]. */
fun Modifier.clickEffect(ripple: Boolean, onClick: () -> Unit): Modifier =
    if (ripple) clickable(onClick = onClick) else clickable(interactionSource = null, indication = null, onClick = onClick)

fun Modifier.tappable(onClick: () -> Unit, ripple: Boolean): Modifier = clickEffect(ripple, onClick)

fun Modifier.clickableWithRipple(onClick: () -> Unit): Modifier = clickEffect(true, onClick)

/** A one-line field for a "#RRGGBB" colour, showing [placeholder] while empty. */
@Composable
fun HexColorField(value: String, onValueChange: (String) -> Unit, placeholder: String, modifier: Modifier) {
    BasicTextField(
        value, onValueChange,
        modifier.background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(8.dp)).padding(horizontal = 10.dp, vertical = 7.dp),
        singleLine = true,
        textStyle = TextStyle(color = Color.White, fontSize = 13.sp),
        decorationBox = { field ->
            Box {
                if (value.isEmpty()) Text(placeholder, color = Color.White.copy(alpha = 0.4f), fontSize = 13.sp)
                field()
            }
        },
    )
}

private val ELEMENT = Regex("<(\\w+)([^>]*)/>")
private val ATTRIBUTE = Regex("([\\w-]+)=\"([^\"]*)\"")

/**
 * An icon of app.ui.Icons: its SVG elements on a 34-unit square, filled or stroked in [color],
 * [size] across, drawn by the first commit's StrokeCanvasDrawer.
 */
@Composable
fun LabelText(svg: String, filled: Boolean, color: Long, size: Dp) {
    val strokes = remember(svg) { iconStrokes(svg) }
    val style = if (filled) Fill else Stroke(width = 2.2f, cap = StrokeCap.Round, join = StrokeJoin.Round)
    Canvas(Modifier.size(size), StrokeCanvasDrawer(strokes, color, style))
}

/** An icon's SVG elements (path, circle, rect) as StrokeCanvasDrawer draws them, a path with its parsed Path. */
fun iconStrokes(svg: String): List<Pair<DrawStroke, Path?>> = ELEMENT.findAll(svg).map { m ->
    val a = ATTRIBUTE.findAll(m.groupValues[2]).associate { it.groupValues[1] to it.groupValues[2] }
    fun n(name: String) = a[name]?.toFloatOrNull() ?: 0f
    when (m.groupValues[1]) {
        "circle" -> Pair<DrawStroke, Path?>(CircleStroke(n("cx"), n("cy"), n("r")), null)
        "rect" -> Pair<DrawStroke, Path?>(RectOp(n("x"), n("y"), n("width"), n("height"), n("rx")), null)
        else -> PathOp(a["d"] ?: "", a["fill-rule"] == "evenodd").let { op ->
            Pair<DrawStroke, Path?>(op, PathParser().parsePathString(op.pathData).toPath().apply { if (op.evenOdd) fillType = PathFillType.EvenOdd })
        }
    }
}.toList()
