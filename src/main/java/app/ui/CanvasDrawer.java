package app.ui;

import drawing.DrawScope;
import drawing.Stroke;
import geometry.Size;
import graphics.ThemeColors;
import common.ComposeStateHelper;
import core.Unit;
import app.collections.Intrinsics;

/**
 * Lambda implementation: Canvas composable content.
 * Draws two ring outlines, a cross of two diagonal lines, or two joined line segments.
 */
public final class CanvasDrawer implements functions.ValueChangeAction
{
    public final int mode;
    public final float strokeWidth;
    public final long color;

    /**
     * Mode 0 reads strokeWidth as a 0..1 progress factor for ring size and fade. Mode 1 and the
     * default mode convert it to pixels as a line width.
     */
    public CanvasDrawer(final float strokeWidth, final int mode, final long color)
    {
        this.mode = mode;
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    public CanvasDrawer(final float strokeWidth, final long color)
    {
        // Defaults to mode 0, the two rings.
        this(strokeWidth, 0, color);
    }

    @Override
    public Object invoke(final Object p1)
    {
        final DrawScope e;
        e = (DrawScope) p1;
        switch(mode)
        {
            case 0:
            {
                final float f = ComposeStateHelper.widthOf(e, "$this$Canvas") / 2.0f;
                final float x = Size.height(e.getSize()) / 2.0f;
                final long center = android.support.v4.media.session.b_2.g(f, x);
                final float circleRadius = e.toPx(44);
                // Fade factor. Ring alphas stay within 0..0.85 only while strokeWidth is within
                // 0..1.
                final float f4 = 1.0f - strokeWidth;
                // Outer ring scale. With strokeWidth 0.5 this is 2.125, so the radius is 2.125 ×
                // the 44-unit base, and alpha is 0.85 × 0.5 = 0.425.
                final float x2 = 2.9499998f * strokeWidth + 0.65f;
                final long withAlpha2 = ThemeColors.withAlpha(0.85f * f4, color);
                final float x3 = circleRadius * x2;
                final long colour = center;
                DrawScope.drawCircle$default(e, withAlpha2, x3, colour, new Stroke(e.toPx(3), 0, 0, 30), 0, 104);
                final float x4 = 2;
                final long withAlpha3 = ThemeColors.withAlpha(f4 * 0.55f, color);
                // Inner ring grows more slowly. With strokeWidth 0.5 the scale is 1.375 and alpha
                // is 0.275.
                final float x5 = circleRadius * (strokeWidth * 1.4499999f + 0.65f);
                final long colour2 = center;
                DrawScope.drawCircle$default(e, withAlpha3, x5, colour2, new Stroke(e.toPx(x4), 0, 0, 30), 0, 104);
                return Unit.INSTANCE;
            }
            case 1:
            {
                // Draws a cross from corner to corner: (0,0)→(w,h) and (w,0)→(0,h).
                Intrinsics.checkNotNullParameter(e, "$this$Canvas");
                final float stroke = e.toPx(strokeWidth);
                final long line1Start = android.support.v4.media.session.b_2.g(0, 0);
                final long line1End = android.support.v4.media.session.b_2.g(Size.width(e.getSize()), Size.height(e.getSize()));
                final long x7 = color;
                DrawScope.drawLine$default(e, x7, line1Start, line1End, stroke, 1, 480);
                final long line2Start = android.support.v4.media.session.b_2.g(Size.width(e.getSize()), 0);
                final long line2End = android.support.v4.media.session.b_2.g(0, Size.height(e.getSize()));
                final long colour5 = color;
                DrawScope.drawLine$default(e, colour5, line2Start, line2End, stroke, 1, 480);
                return Unit.INSTANCE;
            }
        default:
            {
                Intrinsics.checkNotNullParameter(e, "$this$Canvas");
                final float stroke = e.toPx(strokeWidth);
                final long color1 = ComposeStateHelper.colorAt(e, 0.54f, ComposeStateHelper.fractionOf(e, 0.14f));
                final long color2 = ComposeStateHelper.colorAt(e, 0.8f, ComposeStateHelper.fractionOf(e, 0.4f));
                final long x9 = color;
                DrawScope.drawLine$default(e, x9, color1, color2, stroke, 1, 480);
                // Uses the same arguments as the end of the first segment, so the two segments
                // meet at one point.
                final long color3 = ComposeStateHelper.colorAt(e, 0.8f, ComposeStateHelper.fractionOf(e, 0.4f));
                final long color4 = ComposeStateHelper.colorAt(e, 0.22f, ComposeStateHelper.fractionOf(e, 0.86f));
                final long colour7 = color;
                DrawScope.drawLine$default(e, colour7, color3, color4, stroke, 1, 480);
                return Unit.INSTANCE;
            }
        }
    }
}
