package app.joingroup

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.ColorSwatchRange
import app.offline.NativeProject
import app.ui.AnimationConstants
import app.ui.IconGlyph
import app.ui.Icons
import app.ui.clickableWithRipple
import app.ui.defaultShape
import app.ui.hitRadius
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.min

var cachedGraphic: N0.g_2? = null

fun checkedAdd(a: Long, b: Long): Long {
    val result = a + b
    // Signed overflow happens only when a and b share a sign and the result's sign differs. For
    // example, Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and throws here instead of returning the
    // wrapped value.
    if (!(((a xor b) < 0L) or ((a xor result) >= 0L))) {
        throw ArithmeticException("overflow: checkedAdd($a, $b)")
    }
    return result
}

@Composable
fun ClickableContainer(onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(modifier = shadowed(Modifier.size(AnimationConstants.containerSize), CircleShape).clickableWithRipple(onClick = onClick), contentAlignment = Alignment.z, content = { content() })
}

@Composable
internal fun LabeledProgress(onClick: (() -> Unit)?, value: Double, label: String, color: Color, lines: ColorSwatchRange, content: @Composable () -> Unit) {
    val inset = hitRadius(value)

    val base = if (onClick == null) Modifier else Modifier.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
    Box(modifier = base.e(inset).q(Alignment.b0, true), contentAlignment = Alignment.g, content = {
        Box(modifier = Modifier.size(inset).align(Alignment.y), contentAlignment = Alignment.z, content = { AnimatedIcon(lines, color, value) { content() } })
        if (label.isNotEmpty()) HintText(label, value)
    })

}

fun divideRounding(dividend: Long, divisor: Long, mode: RoundingMode): Long {
    val quotient = dividend / divisor
    // Truncating division leaves the remainder with the dividend's sign. For -7 / 2 the quotient
    // is -3 and the remainder is -1.
    val remainder = dividend - divisor * quotient
    if (remainder == 0L) {
        return quotient
    }
    // +1 when the exact result is positive, -1 when it is negative
    val sign = ((dividend xor divisor) shr 63).toInt() or 1
    val increment = when (mode) {
        RoundingMode.UNNECESSARY -> {
            if (remainder != 0L) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
            false
        }
        RoundingMode.DOWN -> false
        RoundingMode.FLOOR -> sign < 0
        RoundingMode.UP -> true
        RoundingMode.CEILING -> sign > 0
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val absRemainder = abs(remainder)
            // This compares the remainder with the distance to the next multiple. Zero means an
            // exact tie: for 7 / 2, 1 - (2 - 1) = 0.
            val overHalf = absRemainder - (abs(divisor) - absRemainder)
            if (overHalf == 0L) {
                // On a tie, HALF_EVEN rounds up only for an odd quotient, so 7 / 2 gives 4 and 5 /
                // 2 stays 2.
                mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (1L and quotient) != 0L
            } else {
                overHalf > 0L
            }
        }
        else -> throw AssertionError()
    }
    // Adding sign moves away from zero. For -7 / 2 with FLOOR, -3 becomes -4.
    return if (increment) quotient + sign else quotient
}

@Composable
fun TextButton(text: String, onClick: () -> Unit, icon: (@Composable () -> Unit)? = null) {
    Row(modifier = shadowed(Modifier, defaultShape).clickableWithRipple(onClick = onClick).padding(horizontal = 14.dp, vertical = 9.dp), horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.Z, content = {
        Text(text = text, color = Color.c, fontSize = 15.sp, fontWeight = FontWeight.A, maxLines = 1)
        icon?.invoke()
    })

}

// Binary GCD on non-negative values
fun gcd(a: Long, b: Long): Long {
    require(a >= 0L) { "a ($a) must be >= 0" }
    require(b >= 0L) { "b ($b) must be >= 0" }
    if (a == 0L) {
        return b
    }
    if (b == 0L) {
        return a
    }
    // Stripping trailing zeros makes x and y odd. The shared factor of two is restored at the end.
    val aTwos = a.countTrailingZeroBits()
    var x = a shr aTwos
    val bTwos = b.countTrailingZeroBits()
    var y = b shr bTwos
    while (x != y) {
        val delta = x - y
        // This is min(delta, 0) without a branch, so y becomes min(x, y) and absDelta is |x - y|.
        val minDeltaOrZero = (delta shr 63) and delta
        val absDelta = delta - minDeltaOrZero - minDeltaOrZero
        y += minDeltaOrZero
        // The difference of two odd values is even, so shifting keeps x odd. For gcd(12, 18): x=3,
        // y=9, then x=3, y=3, and 3 shl 1 = 6.
        x = absDelta shr absDelta.countTrailingZeroBits()
    }
    return x shl min(aTwos, bTwos)
}

@Composable
internal fun DotIndicator(color: Color) = Canvas(modifier = Modifier.size(13.dp)) {
    drawCircle(color = color)
}

fun unsaveableValueMessage(value: Any?): String =
    "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

@Composable
private fun TinyIndicator(color: Color) = Canvas(modifier = Modifier.size(AnimationConstants.indicatorSize)) {
    drawCircle(color = color, style = Stroke(width = 1.dp.toPx()))
}

@Composable
internal fun SmallIndicator(color: Color) = Canvas(modifier = Modifier.size(AnimationConstants.indicatorSize)) {
    drawCircle(color = color)
}

// Bit 1: synthesize bold, bit 2: synthesize italic
fun fontSynthesisFlags(fontWeight: FontWeight, fontStyle: FontStyle): Int {
    // Any weight at or above FontWeight.w counts as bold.
    val isBold = fontWeight >= FontWeight.w
    val isItalic = fontStyle == FontStyle.Italic
    return when {
        isItalic && isBold -> 3
        isBold -> 1
        isItalic -> 2
        else -> 0
    }
}

@Composable
internal fun GroupLabel() {
    // Alpha 0 and cleared semantics keep this text invisible and silent to accessibility while it
    // still takes up its measured space.
    Text("组", modifier = Modifier.padding(horizontal = 13.dp, vertical = 6.dp).alpha(0f).clearAndSetSemantics { }, fontSize = 12.sp, fontWeight = FontWeight.z)
}

@Composable
fun ToggleButton(checked: Boolean, onClick: () -> Unit) = Box(modifier = shadowed(Modifier.size(AnimationConstants.toggleSize), CircleShape).clickableWithRipple(onClick = onClick), contentAlignment = Alignment.z, content = {
    if (checked) SmallIndicator(Color.b(0.92f, Color.c)) else TinyIndicator(Color.b(0.9f, Color.c))
})

@Composable
private fun StatusLabel(project: NativeProject, color: Color) {
    when (project) {
        NativeProject.DOT -> Box(modifier = Modifier.size(13.dp).background(color, CircleShape))
        else -> IconGlyph(Icons.glyphs.getValue(project.key), true, color, 32)
    }
}
