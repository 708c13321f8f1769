// Facades for material3 under the alias names Dialogs gives them (colours and text units packed in
// longs, R8's masks of defaulted arguments by the real parameter positions): TextRuntime.text =
// Text, TextFieldBase.TextField = TextField(String), TextFieldDefaults.colors = the text field's
// colours (text, containers, cursor and indicators) held by TextFieldColors, ProgressIndicator
// .circularProgress = CircularProgressIndicator.
@file:JvmName("Material")

package app.ui.material

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.font.FontWeights
import app.ui.input.KeyboardOptions
import app.ui.style.TextStyleFactory

class TextFieldColors(@JvmField val colors: androidx.compose.material3.TextFieldColors)

object TextRuntime {
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun text(
        text: String, modifier: Modifier? = null, color: Long = Color.Unspecified.value.toLong(), fontSize: Long = 0L, fontStyle: Any? = null,
        fontWeight: FontWeights? = null, fontFamily: Any? = null, letterSpacing: Long = 0L, textDecoration: Any? = null,
        textAlign: TextStyleFactory? = null, lineHeight: Long = 0L, overflow: Int = 1, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1, onTextLayout: Any? = null, style: Any? = null,
    ) {
        val align = when (textAlign?.value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> null
        }
        // fontFamily, textDecoration, onTextLayout and style go on as null here, so this stub
        // drops them, unlike material3's Text, which applies each one.
        q0.k1_2.b(text, modifier, color, fontSize, fontStyle, fontWeight?.weight, null, letterSpacing, null, align, lineHeight, overflow, softWrap,
            maxLines, minLines, null, null)
    }

    /** text under the name the scene manager's footer (SceneListPanel) gives it. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun renderText(
        text: String, modifier: Modifier? = null, color: Long = Color.Unspecified.value.toLong(), fontSize: Long = 0L, fontStyle: Any? = null,
        fontWeight: FontWeights? = null, fontFamily: Any? = null, letterSpacing: Long = 0L, textDecoration: Any? = null,
        textAlign: TextStyleFactory? = null, lineHeight: Long = 0L, overflow: Int = 1, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1, onTextLayout: Any? = null, style: Any? = null,
    ) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
            softWrap, maxLines, minLines, onTextLayout, style)
    }
}

/** The text field's colours, as app.ui.material.TextFieldDefaults.colors hands them on. */
@Composable
fun textFieldColors(
    focusedTextColor: Long, unfocusedTextColor: Long, focusedContainerColor: Long, unfocusedContainerColor: Long, cursorColor: Long,
    focusedIndicatorColor: Long, unfocusedIndicatorColor: Long,
): TextFieldColors = TextFieldColors(
    androidx.compose.material3.TextFieldDefaults.colors(
        focusedTextColor = Color(focusedTextColor.toULong()), unfocusedTextColor = Color(unfocusedTextColor.toULong()),
        focusedContainerColor = Color(focusedContainerColor.toULong()), unfocusedContainerColor = Color(unfocusedContainerColor.toULong()),
        cursorColor = Color(cursorColor.toULong()), focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
        unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()),
    )
)

object TextFieldBase {
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @Suppress("UNCHECKED_CAST")
    fun TextField(
        value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier? = null, enabled: Boolean = true, readOnly: Boolean = false,
        textStyle: Any? = null, label: Any? = null, placeholder: Any? = null, leadingIcon: Any? = null, trailingIcon: Any? = null,
        prefix: Any? = null, suffix: Any? = null, supportingText: Any? = null, isError: Boolean = false, visualTransformation: Any? = null,
        keyboardOptions: KeyboardOptions? = null, keyboardActions: Any? = null, singleLine: Boolean = false, maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
        minLines: Int = 1, interactionSource: Any? = null, shape: Any? = null, colors: TextFieldColors? = null,
    ) {
        val options = if (keyboardOptions == null || keyboardOptions.mask and 4 != 0) {
            androidx.compose.foundation.text.KeyboardOptions.Default
        } else {
            androidx.compose.foundation.text.KeyboardOptions(keyboardType = keyboardType(keyboardOptions.keyboardType))
        }
        // Only these arguments reach material3's TextField. This stub drops textStyle, label, the
        // icons, prefix, suffix, supportingText, visualTransformation, keyboardActions,
        // interactionSource and shape, unlike the library, where each takes effect.
        TextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = G0.q_2.unwrap(modifier ?: Modifier),
            enabled = enabled,
            readOnly = readOnly,
            placeholder = placeholder as (@Composable () -> Unit)?,
            isError = isError,
            keyboardOptions = options,
            keyboardActions = KeyboardActions.Default,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            colors = colors?.colors ?: androidx.compose.material3.TextFieldDefaults.colors(),
        )
    }

    private fun keyboardType(value: Int): KeyboardType = when (value) {
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Text
    }
}

object ProgressIndicator {
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun circularProgress(
        modifier: Modifier? = null, color: Long = 0L, strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
        trackColor: Long = Color.Transparent.value.toLong(), strokeCap: Int = 0,
    ) {
        // Any strokeCap other than 1 is drawn as Square here, 0 included, unlike Compose, where 0
        // is StrokeCap.Butt. A color left at 0L packs to transparent rather than material3's
        // default indicator colour.
        CircularProgressIndicator(G0.q_2.unwrap(modifier ?: Modifier), Color(color.toULong()), strokeWidth.dp, Color(trackColor.toULong()),
            if (strokeCap == 1) StrokeCap.Round else StrokeCap.Square)
    }
}
