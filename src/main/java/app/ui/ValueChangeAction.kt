package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions

/**
 * A package card's blocks, by kind: 2 draws the highlight over the card, at the strength that
 * [action] gives (0 to 1); 3 gives the card the accessibility action 删除, which runs [action]
 * (none when it is null).
 */
class ValueChangeAction(private val action: I4.a?, private val kind: Int) : I4.c_2 {
    override fun b(value: Any?): Any? {
        when (kind) {
            2 -> {
                val strength = (action!!.a() as Number).toFloat()
                if (strength > 0f) (value as DrawScope).drawRect(Color(AnimationConstants.ACCENT_COLOR.toULong()).copy(alpha = 0.35f * strength))
            }
            3 -> if (action != null) {
                (value as SemanticsPropertyReceiver).customActions = listOf(CustomAccessibilityAction("删除") { action.a(); true })
            }
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }
}
