package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The packages screen's dialog pieces: the dialog card's colour, a text button and a confirmation. */
object CommonWidgets {
    @JvmField
    val dialogColor: Long = N0.I_2.c(0xFF1E1F22L)

    /** A rounded text button in [color] on [background] (outlined: a border instead); a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun actionButton(
        text: String,
        color: Long,
        background: Long,
        outlined: Boolean = false,
        flash: Boolean = false,
        modifier: Modifier? = null,
        onClick: () -> Any?,
    ) {
        val shape = RoundedCornerShape(10.dp)
        val base = (modifier ?: Modifier).background(Color(background.toULong()), shape)
        Box(
            (if (outlined) base.border(1.dp, Color(color.toULong()), shape) else base).clickable { onClick() }.padding(horizontal = 16.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(text, color = Color(color.toULong()), fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
    }

    /**
     * A confirmation over a scrim: [title], [detail] when not blank, [cancelText] (runs [onCancel])
     * and [confirmText] in [confirmColor] (runs [onConfirm]); a tap outside cancels when
     * [dismissOnOutside].
     */
    @JvmStatic
    @Composable
    fun confirmDialog(
        title: String,
        detail: String,
        confirmText: String,
        onCancel: () -> Any?,
        onConfirm: () -> Any?,
        confirmColor: Long = AnimationConstants.DANGER_COLOR,
        cancelText: String = "取消",
        dismissOnOutside: Boolean = true,
        equalWidthButtons: Boolean = true,
    ) {
        Box(
            Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)).clickable(enabled = dismissOnOutside) { onCancel() },
            contentAlignment = Alignment.Center,
        ) {
            Column(
                Modifier.padding(32.dp).background(Color(dialogColor.toULong()), RoundedCornerShape(16.dp)).clickable {}.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                Text(title, color = Color.White, fontSize = 15.sp)
                if (detail.isNotBlank()) Text(detail, color = Color.White.copy(alpha = 0.6f), fontSize = 13.sp)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    val weight = if (equalWidthButtons) Modifier.weight(1f) else Modifier
                    actionButton(cancelText, N0.s_2.c, N0.s_2.b(0.12f, N0.s_2.c), modifier = weight, onClick = onCancel)
                    actionButton(confirmText, N0.s_2.c, confirmColor, modifier = weight, onClick = onConfirm)
                }
            }
        }
    }
}
