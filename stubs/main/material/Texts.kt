// Facade for material3's Text under the alias name the decompiled code gives it, handing on to the
// minified name's facade q0.k1_2.b with the alias TextAlign made the runtime's.
package material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import q0.k1_2

object Texts {
    /**
     * Codes 1 to 6 become the runtime's TextAlign of the same value (3 is Center). Any other code,
     * or a null alias, is passed on as null.
     */
    private fun align(value: style.TextAlign?): TextAlign? = when (value?.value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> null
    }

    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun Text(
        text: String,
        modifier: Modifier? = null,
        color: Long = 0L,
        fontSize: Long = 0L,
        fontStyle: Any? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null,
        textAlign: style.TextAlign? = null,
        lineHeight: Long = 0L,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: Function1<Any?, Any?>? = null,
        style: TextStyle? = null,
    ) {
        k1_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            align(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
    }
}
