/*
 * Adapts Compose-typed calls from the capture screens to ComponentsKt, whose functions take
 * wrapped modifiers, Action callbacks, ComposableSlot content and a wrapped composer. Each adapter
 * wraps its arguments with G0.q_2.of, app.compose.Composer.of or slotOf and forwards them. It
 * picks the last flag word from which optional arguments were left null. WarningIcon alone draws
 * on its own Canvas.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.function.Action
import app.lambda.ComposableSlot

/**
 * The capture screens' widget names: ComponentsKt's pill shape, click modifier, error banner, icon
 * button, section card and selection dot, each handed on with the alias types ComponentsKt takes;
 * and the warning sign.
 */
object UiHelpers {
    @JvmField val PillShape: Shape = ComponentsKt.defaultShape

    @JvmStatic
    fun clickableModifier(defaults: Int, modifier: Modifier, onClick: I4.a, composer: Composer, enabled: Boolean): G0.q_2 =
        G0.q_2.of(ComponentsKt.clickableWithRipple(defaults, G0.q_2.of(modifier), Action { onClick.a() }, app.compose.Composer.of(composer), enabled))

    @JvmStatic
    @Composable
    fun ErrorBanner(message: String, modifier: Modifier? = null, onDismiss: I4.a) {
        // The last argument is 2 when modifier is null and 0 otherwise; the changed word is always
        // 0.
        ComponentsKt.ErrorDialog(message, modifier?.let { G0.q_2.of(it) }, Action { onDismiss.a() }, app.compose.Composer.of(currentComposer), 0, if (modifier == null) 2 else 0)
    }

    @JvmStatic
    @Composable
    fun IconButton(modifier: Modifier? = null, pressed: Boolean = false, onClick: I4.a, icon: ComposableSlot) {
        // Same scheme on bit 1: the last argument is 1 only when modifier is null.
        ComponentsKt.ActionItem(modifier?.let { G0.q_2.of(it) }, pressed, Action { onClick.a() }, icon, app.compose.Composer.of(currentComposer), 0, if (modifier == null) 1 else 0)
    }

    @JvmStatic
    @Composable
    fun SettingsSection(title: String, content: C0.c_2) {
        // content is passed through slotOf so that IconLabel receives a ComposableSlot.
        ComponentsKt.IconLabel(title, slotOf(content), app.compose.Composer.of(currentComposer), 0)
    }

    @JvmStatic
    @Composable
    fun CheckMark(selected: Boolean, size: Float = 17f) {
        ComponentsKt.StatusDot(selected, size, app.compose.Composer.of(currentComposer), 0, 0)
    }

    /** A warning sign: a triangle with an exclamation mark, in the colour. */
    @JvmStatic
    @Composable
    fun WarningIcon(color: Long, size: Float = 24f) {
        // Every measure scales with the canvas width w. At 24 dp and density 2, w is 48 px, the
        // stroke is 3.84 px, and the apex sits at (24, 3.84).
        Canvas(Modifier.size(size.dp)) {
            val c = Color(color.toULong())
            val w = this.size.width
            val stroke = w * 0.08f
            val triangle = Path().apply {
                moveTo(w / 2, w * 0.08f)
                lineTo(w * 0.95f, w * 0.9f)
                lineTo(w * 0.05f, w * 0.9f)
                close()
            }
            drawPath(triangle, c, style = Stroke(stroke))
            // The bar runs down the middle from 38% to 62% of w, and the dot below it at 76% has a
            // radius of 0.7 strokes.
            drawLine(c, Offset(w / 2, w * 0.38f), Offset(w / 2, w * 0.62f), stroke, StrokeCap.Round)
            drawCircle(c, stroke * 0.7f, Offset(w / 2, w * 0.76f))
        }
    }

    /** The content of a Java composable lambda as ComponentsKt takes it. */
    @JvmStatic
    fun slotOf(content: C0.c_2): ComposableSlot = object : ComposableSlot {
        // A slot called with anything but a Composer and an Int fails these casts.
        override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(composer as Composer, changed as Int)
    }
}
