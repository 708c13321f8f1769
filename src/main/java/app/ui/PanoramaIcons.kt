/*
 * Builds the capture screens' icons once, as static slots. The stroke icons draw on a 22dp canvas,
 * with every coordinate and stroke width a fraction of its width, so the shapes scale with the
 * canvas. IconSlot adapts each composable lambda to ComposableSlot. Shots and Warning are instead
 * C0.c_2 values whose lambda takes a colour argument.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.lambda.ComposableSlot

/**
 * The capture screens' icons, plain strokes: Back, Settings and Close for the icon buttons,
 * SheetHandle for the settings sheet, and Shots and Warning (drawn in the colour they are given)
 * for the status pill.
 */
object PanoramaIcons {
    /**
     * A chevron pointing left: two round-capped lines meeting at (0.3w, 0.5w). On a 44px canvas
     * that point is (13.2, 22), and the stroke is 4.4px wide.
     */
    @JvmField val Back: ComposableSlot = IconSlot { StrokeIcon { w ->
        drawLine(Color.White, Offset(w * 0.62f, w * 0.2f), Offset(w * 0.3f, w / 2), w * 0.1f, StrokeCap.Round)
        drawLine(Color.White, Offset(w * 0.3f, w / 2), Offset(w * 0.62f, w * 0.8f), w * 0.1f, StrokeCap.Round)
    } }

    /**
     * A ring of radius 0.3w with a 0.09w stroke, around a filled dot of radius 0.1w, both at the
     * canvas centre.
     */
    @JvmField val Settings: ComposableSlot = IconSlot { StrokeIcon { w ->
        drawCircle(Color.White, w * 0.3f, style = Stroke(w * 0.09f))
        drawCircle(Color.White, w * 0.1f)
    } }

    @JvmField val Close: ComposableSlot = IconSlot { StrokeIcon { w ->
        drawLine(Color.White, Offset(w * 0.25f, w * 0.25f), Offset(w * 0.75f, w * 0.75f), w * 0.1f, StrokeCap.Round)
        drawLine(Color.White, Offset(w * 0.75f, w * 0.25f), Offset(w * 0.25f, w * 0.75f), w * 0.1f, StrokeCap.Round)
    } }

    /**
     * A 36 by 4 dp bar in 40% white with 2dp rounded corners, padded 10dp above and below, so it
     * takes up 24dp of height.
     */
    @JvmField val SheetHandle: ComposableSlot = IconSlot {
        Box(Modifier.padding(vertical = 10.dp).size(36.dp, 4.dp).background(Color.White.copy(alpha = 0.4f), RoundedCornerShape(2.dp)))
    }

    @JvmField val Shots = C0.c_2(0, @Composable { color: Any? ->
        Canvas(Modifier.size(14.dp)) {
            val w = size.width
            // The colour argument is cast to N0.s_2 and its field a is read as a packed colour, so
            // any other argument type throws.
            val c = Color((color as N0.s_2).a.toULong())
            drawRect(c, Offset(w * 0.08f, w * 0.28f), Size(w * 0.84f, w * 0.6f), style = Stroke(w * 0.1f))
            drawCircle(c, w * 0.16f, Offset(w / 2, w * 0.58f), style = Stroke(w * 0.1f))
        }
    }, false)

    @JvmField val Warning = C0.c_2(0, @Composable { color: Any? ->
        UiHelpers.WarningIcon((color as N0.s_2).a, 14f)
    }, false)

    @Composable
    private fun StrokeIcon(draw: DrawScope.(Float) -> Unit) {
        Canvas(Modifier.size(22.dp)) { draw(size.width) }
    }

    /** A composable lambda of no arguments as ComponentsKt's content slot. */
    private class IconSlot(content: @Composable () -> Unit) : ComposableSlot {
        /**
         * The cast needs a composable lambda instance, so that invoke can pass it the composer and
         * the changed value directly. The changed value must be an Int.
         */
        private val lambda = content as ComposableLambda

        override fun invoke(composer: Any?, changed: Any?): Any? = lambda.invoke(composer as Composer, changed as Int)
    }
}
