// Facade for the minified name of Compose's BackgroundKt: a(modifier, color, shape) =
// background(color, shape), the color packed in a long; c(modifier, interactionSource, indication,
// enabled, onClickLabel, role, onClick) = clickable (the source as app.interaction.InteractionSource).
package androidx.compose.foundation

import G0.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a {
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): q_2 =
        q_2.of(q_2.unwrap(modifier).background(Color(color.toULong()), shape))

    @JvmStatic
    fun c(modifier: Modifier, interactionSource: Any?, indication: Any?, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Any?): q_2 =
        q_2.of(
            q_2.unwrap(modifier).clickable(
                (interactionSource as? app.interaction.InteractionSource)?.source, indication as androidx.compose.foundation.Indication?,
                enabled, onClickLabel, role as androidx.compose.ui.semantics.Role?,
            ) { onClick() },
        )
}
