// Facade for the minified name of Compose's ToggleableKt: a = toggleable(value,
// interactionSource, no indication, enabled, role, onValueChange).
package androidx.compose.foundation.selection

import G0.q_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object a {
    @JvmStatic
    fun a(
        modifier: Modifier,
        value: Boolean,
        interactionSource: MutableInteractionSource?,
        enabled: Boolean,
        role: l1.g_2?,
        onValueChange: Function1<Any?, Any?>,
    ): q_2 = q_2.of(
        q_2.unwrap(modifier).toggleable(value, interactionSource, null, enabled, role?.role()) { onValueChange(it) }
    )
}
