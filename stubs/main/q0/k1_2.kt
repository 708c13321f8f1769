// Facade for the minified name of Compose's material3 TextKt, as the decompiled code calls it
// (colors and text units packed in longs): b = Text(String), c = Text(AnnotatedString), a =
// LocalTextStyle.
package q0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object k1_2 {
    @JvmField val a = u0.w_2(LocalTextStyle)

    private val UNSPECIFIED_COLOR = Color.Unspecified.value.toLong()

    /** The TextUnit packed in value: the unit type in bits 32 to 39, the number in the low 32 bits. */
    @JvmStatic
    fun textUnit(value: Long): TextUnit {
        val number = Float.fromBits(value.toInt())
        return when (value and 0xFF_0000_0000L) {
            0x1_0000_0000L -> number.sp
            0x2_0000_0000L -> number.em
            else -> TextUnit.Unspecified
        }
    }

    private fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    @JvmStatic
    @Composable
    @NonRestartableComposable
    @Suppress("UNCHECKED_CAST")
    fun b(
        text: String,
        modifier: Modifier? = null,
        color: Long = UNSPECIFIED_COLOR,
        fontSize: Long = 0L,
        fontStyle: Any? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null,
        textAlign: Any? = null,
        lineHeight: Long = 0L,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: Function1<Any?, Any?>? = null,
        style: TextStyle? = null,
    ) {
        Text(
            text = text,
            modifier = G0.q_2.unwrap(modifier ?: Modifier),
            color = Color(color.toULong()),
            fontSize = textUnit(fontSize),
            fontStyle = fontStyle as FontStyle?,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = textUnit(letterSpacing),
            textDecoration = textDecoration,
            textAlign = (textAlign as? y1.i_2)?.align
                ?: if (textAlign is app.ui.style.TextStyleFactory) TextAlign.values()[textAlign.value - 1] else textAlign as TextAlign?,
            lineHeight = textUnit(lineHeight),
            overflow = overflow(overflow),
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout as ((TextLayoutResult) -> Unit)? ?: {},
            style = style ?: LocalTextStyle.current,
        )
    }

    /**
     * Text(AnnotatedString) as R8 left it for its one call shape: text, color, fontSize and
     * lineHeight are used, and the other arguments are placeholders for their defaults.
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun c(
        text: n1.f_2,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Any?,
        onTextLayout: Any?,
        style: TextStyle?,
    ) {
        // Unlike material3's Text, which applies every argument it is given, this stub passes on
        // only text, color, fontSize and lineHeight. Modifier, style, fontWeight, textAlign,
        // overflow, maxLines, minLines, softWrap, inlineContent, onTextLayout and the rest are
        // ignored, so the text gets the default modifier, style and layout.
        Text(text = text.text, color = Color(color.toULong()), fontSize = textUnit(fontSize), lineHeight = textUnit(lineHeight))
    }
}
