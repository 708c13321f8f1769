/*
 * Paints one of four small icons on a drawing receiver, picked by kind and tinted with color. A
 * caller builds an instance with a color and a kind, then passes the receiver to b. b casts it to
 * P0.d_2 and reads its size through b(), and every position is a fraction of that size, so the
 * icon scales with the canvas. Kinds 0, 1 and 2 pick fixed shapes, and any other value, including
 * a negative one, falls to the default shape. Every branch returns v4.o_2.a.
 */
package app.ui;

import java.util.Iterator;

public final class CanvasIconPainter implements I4.c_2, app.function.ValueChangeAction {
    /**
     * Selects the switch branch in b and is fixed at construction.
     */
    public final int kind;
    /**
     * Packed color passed as the tint for kind 0's circle and for every shape of kind 1, kind 2
     * and the default; kind 0's two bars use N0.s_2.b instead.
     */
    public final long color;

    public CanvasIconPainter(long color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // Filled circle with two rounded bars
                    P0.d_2 drawVideoPlayer = (P0.d_2) obj;
                    float width = n0.i_2.c(drawVideoPlayer, "$this$Canvas");
                    // Divisor used for centring: the center is half of each size value, and the
                    // radius is half of M0.f_2.d of the size, e.g. 50 for 100.
                    float half = 2;
                    long center = android.support.v4.media.session.b_2.g(width / half, M0.f_2.b(drawVideoPlayer.b()) / half);
                    float radius = M0.f_2.d(drawVideoPlayer.b()) / half;
                    P0.d_2.l(drawVideoPlayer, this.color, radius, center, null, 0, 120);
                    float barWidth = n0.i_2.b(drawVideoPlayer, 0.11F);
                    // Bar height is 32% of M0.f_2.b of the size, e.g. 19.2 when that value is 60.
                    float barHeight = M0.f_2.b(drawVideoPlayer.b()) * 0.32F;
                    float barOffset = n0.i_2.b(drawVideoPlayer, 0.08F);
                    // The loop runs once with side -1 and once with +1, mirroring the two bars
                    // about the center.
                    Iterator iterator = w4.m_2.n0(new Float[]{-1.0F, 1.0F}).iterator();
                    while (iterator.hasNext()) {
                        float side = ((Number) iterator.next()).floatValue();
                        long barColor = N0.s_2.b;
                        // The left edge is centerX plus side times barOffset, minus half the bar
                        // width, so each bar is centred barOffset to the left or right of the
                        // center. The top edge is center y minus barHeight / 2, so each bar spans
                        // center ± barHeight / 2 vertically.
                        long topLeft = android.support.v4.media.session.b_2.g(side * barOffset + M0.c_2.e(center) - barWidth / half,
                                M0.c_2.f(center) - barHeight / half);
                        long barSize = z.c_2.k(barWidth, barHeight);
                        // The corner radius is 30% of the bar width and is used on both axes.
                        float cornerRadius = 0.3F * barWidth;
                        P0.d_2.B(drawVideoPlayer, barColor, topLeft, barSize, W0.c_2.i(cornerRadius, cornerRadius), null, 240);
                    }
                    return v4.o_2.a;
                }
            case 1:
                {
                    // Outlined circle with a triangle
                    P0.d_2 drawVideoPlayer2 = (P0.d_2) obj;
                    // Stroke width is 6% of the size value from M0.f_2.d, e.g. 6 for 100.
                    float strokeWidth = M0.f_2.d(drawVideoPlayer2.b()) * 0.06F;
                    float width = M0.f_2.d(drawVideoPlayer2.b());
                    float half = 2;
                    long center = android.support.v4.media.session.b_2.g(width / half, M0.f_2.b(drawVideoPlayer2.b()) / half);
                    // The radius drops by half the stroke width: for 100 that is 50 - 3 = 47, so a
                    // 6-wide stroke centred on that radius ends at 50.
                    float radius = M0.f_2.d(drawVideoPlayer2.b()) / half - strokeWidth / half;
                    P0.h_2 stroke = new P0.h_2(strokeWidth, 0, 0, 30);
                    long tint = this.color;
                    P0.d_2.l(drawVideoPlayer2, tint, radius, center, stroke, 0, 104);
                    N0.i_2 triangle = N0.I_2.h();
                    // extent sets the triangle's scale. Its three points are (cx - 0.55e, cy - e),
                    // (cx - 0.55e, cy + e) and (cx + 0.95e, cy), giving a shape that points right
                    // about the center.
                    float extent = n0.i_2.b(drawVideoPlayer2, 0.2F);
                    float centerX = M0.c_2.e(center);
                    float leftInset = 0.55F * extent;
                    triangle.f(centerX - leftInset, M0.c_2.f(center) - extent);
                    triangle.e(M0.c_2.e(center) - leftInset, M0.c_2.f(center) + extent);
                    triangle.e(extent * 0.95F + M0.c_2.e(center), M0.c_2.f(center));
                    triangle.c();
                    P0.d_2.a0(drawVideoPlayer2, triangle, tint, 0.0F, null, 60);
                    return v4.o_2.a;
                }
            case 2:
                {
                    // Open arc with an arrow head
                    P0.d_2 drawVideoPlayer3 = (P0.d_2) obj;
                    float width = n0.i_2.c(drawVideoPlayer3, "$this$Canvas");
                    float height = M0.f_2.b(drawVideoPlayer3.b());
                    float strokeWidth = width * 0.11F;
                    float half = 2;
                    // Inset is 10% of the width plus half the stroke. For width 100 the stroke is
                    // 11 and the inset 15.5, so the arc box is 69 wide and height minus 31 tall.
                    float inset = 0.1F * width + strokeWidth / half;
                    long topLeft = android.support.v4.media.session.b_2.g(inset, inset);
                    float totalInset = inset * half;
                    long arcSize = z.c_2.k(width - totalInset, height - totalInset);
                    P0.h_2 stroke = new P0.h_2(strokeWidth, 1, 0, 26);
                    long tint = this.color;
                    // The arc arguments start at -60 and sweep 300, leaving 60 of the full 360
                    // open.
                    P0.d_2.z(drawVideoPlayer3, tint, -60.0F, 300.0F, false, topLeft, arcSize, 0.0F, stroke, 832);
                    // Both strokes below start at this tip and run to (0.94w, 0.34h) and (0.62w,
                    // 0.3h), forming a V.
                    long arrowTip = android.support.v4.media.session.b_2.g(0.78F * width, 0.2F * height);
                    P0.d_2.m(drawVideoPlayer3, tint, arrowTip, android.support.v4.media.session.b_2.g(0.94F * width, 0.34F * height), strokeWidth, 1, 480);
                    P0.d_2.m(drawVideoPlayer3, tint, arrowTip, android.support.v4.media.session.b_2.g(width * 0.62F, 0.3F * height), strokeWidth, 1, 480);
                    return v4.o_2.a;
                }
            default:
                {
                    // Open rounded box with an upward arrow
                    P0.d_2 drawVideoPlayer4 = (P0.d_2) obj;
                    float width = n0.i_2.c(drawVideoPlayer4, "$this$Canvas");
                    float height = M0.f_2.b(drawVideoPlayer4.b());
                    float strokeWidth = width * 0.11F;
                    P0.h_2 stroke = new P0.h_2(strokeWidth, 1, 1, 18);
                    // The box spans 14% to 86% of the width and 42% to 90% of the height. corner
                    // is 18% of the width, and the outline leaves the top edge open between 0.36w
                    // and gapEnd at 0.64w.
                    float left = 0.14F * width;
                    float right = 0.86F * width;
                    float top = 0.42F * height;
                    float bottom = 0.9F * height;
                    float corner = 0.18F * width;
                    float gapEnd = 0.64F * width;
                    N0.i_2 box = N0.I_2.h();
                    // The path starts at x = 0.36w on the top edge and runs left, down, right, up
                    // and back along the top to gapEnd. Each h call passes the box corner first
                    // and then the point corner units past it.
                    box.f(0.36F * width, top);
                    float leftCornerEnd = left + corner;
                    box.e(leftCornerEnd, top);
                    float topCornerEnd = top + corner;
                    box.h(left, top, left, topCornerEnd);
                    float bottomCornerStart = bottom - corner;
                    box.e(left, bottomCornerStart);
                    box.h(left, bottom, leftCornerEnd, bottom);
                    float rightCornerStart = right - corner;
                    box.e(rightCornerStart, bottom);
                    box.h(right, bottom, right, bottomCornerStart);
                    box.e(right, topCornerEnd);
                    box.h(right, top, rightCornerStart, top);
                    box.e(gapEnd, top);
                    long tint = this.color;
                    P0.d_2.a0(drawVideoPlayer4, box, tint, 0.0F, stroke, 52);
                    float middle = 0.5F * width;
                    // The shaft runs from (0.5w, 0.06h) down to 0.58h, crossing the gap in the box
                    // top at 0.42h. The two wings join the points at 0.28w and 0.72w, height
                    // 0.26h, to the same tip.
                    long arrowTip = android.support.v4.media.session.b_2.g(middle, 0.06F * height);
                    P0.d_2.m(drawVideoPlayer4, tint, arrowTip, android.support.v4.media.session.b_2.g(middle, 0.58F * height), strokeWidth, 1, 480);
                    float wingY = height * 0.26F;
                    P0.d_2.m(drawVideoPlayer4, tint, android.support.v4.media.session.b_2.g(0.28F * width, wingY), arrowTip, strokeWidth, 1, 480);
                    P0.d_2.m(drawVideoPlayer4, tint, android.support.v4.media.session.b_2.g(width * 0.72F, wingY), arrowTip, strokeWidth, 1, 480);
                    return v4.o_2.a;
                }
        }
    }
}
