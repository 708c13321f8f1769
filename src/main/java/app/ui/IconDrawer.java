/*
 * Renders one of 30 fixed figures onto the drawing scope handed to b, chosen by the index field,
 * with the color field passed into nearly every call. The constructor only stores the two values.
 * b reads them on each call and changes no state, so one instance can be invoked repeatedly. Each
 * branch casts its argument to P0.d_2 and reads sizes from that scope. It then issues a fixed
 * sequence of P0.d_2 calls built from fractions of those sizes and returns v4.o_2.a.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

/**
 * Draws one of the small line icons on a Canvas, selected by {@code index} and painted in {@code color}.
 */
public final class IconDrawer implements I4.c_2, app.function.ValueChangeAction {
    /**
     * Selects the switch branch in b: values 0 to 28 each have their own branch, and every other
     * value, negative ones included, falls through to the default branch.
     */
    public final int index;
    /**
     * Passed unchanged into every drawing call of b except the first l call of case 23, which
     * passes N0.s_2.b instead.
     */
    public final long color;

    /**
     * Takes color before index, the reverse of the field order; an int argument widens to long, so
     * a call with two ints compiles and treats the first one as color.
     */
    public IconDrawer(long color, int index) {
        this.index = index;
        this.color = color;
    }

    /**
     * Switches on index once per call and casts drawScope to P0.d_2 in every branch, so any other
     * argument type throws ClassCastException. Sizes are read fresh from the scope each time,
     * nothing is cached between calls, and every branch returns v4.o_2.a.
     */
    @Override
    public final Object b(Object drawScope) {
        switch (this.index) {
            // Two m calls joined at the shared pair (0.5, 0.3) scaled by canvasWidth; with
            // canvasWidth 100 they go (15, 65) to (50, 30) to (85, 65) with thickness argument 16.
            // The second member of each pair also scales by canvasWidth, so the scope's other
            // dimension plays no part here.
            case 0:
                P0.d_2 Canvas = (P0.d_2) drawScope;
                float canvasWidth = n0.i_2.c(Canvas, "$this$Canvas");
                P0.d_2.m(Canvas, this.color, android.support.v4.media.session.b_2.g(canvasWidth * 0.15f, canvasWidth * 0.65f), android.support.v4.media.session.b_2.g(canvasWidth * 0.5f, canvasWidth * 0.3f), canvasWidth * 0.16f, 0, 496);
                P0.d_2.m(Canvas, this.color, android.support.v4.media.session.b_2.g(canvasWidth * 0.5f, canvasWidth * 0.3f), android.support.v4.media.session.b_2.g(canvasWidth * 0.85f, canvasWidth * 0.65f), canvasWidth * 0.16f, 0, 496);
                return v4.o_2.a;
            // The first three calls chain (0.08, 0.42), (0.5, 0.18), (0.92, 0.42) and back to the
            // start, closing a loop at thickness 0.12. The last three chain (0.28, 0.42), (0.28,
            // 0.72), (0.72, 0.72), (0.72, 0.42) at the thinner 0.1 without returning to the start.
            // Every value, including each pair's second member, is a fraction of canvasWidth.
            case 1:
                P0.d_2 Canvas2 = (P0.d_2) drawScope;
                float canvasWidth2 = n0.i_2.c(Canvas2, "$this$Canvas");
                P0.d_2.m(Canvas2, this.color, android.support.v4.media.session.b_2.g(canvasWidth2 * 0.08f, canvasWidth2 * 0.42f), android.support.v4.media.session.b_2.g(canvasWidth2 * 0.5f, canvasWidth2 * 0.18f), canvasWidth2 * 0.12f, 0, 496);
                P0.d_2.m(Canvas2, this.color, android.support.v4.media.session.b_2.g(canvasWidth2 * 0.5f, canvasWidth2 * 0.18f), android.support.v4.media.session.b_2.g(canvasWidth2 * 0.92f, canvasWidth2 * 0.42f), canvasWidth2 * 0.12f, 0, 496);
                P0.d_2.m(Canvas2, this.color, android.support.v4.media.session.b_2.g(canvasWidth2 * 0.08f, canvasWidth2 * 0.42f), android.support.v4.media.session.b_2.g(canvasWidth2 * 0.92f, canvasWidth2 * 0.42f), canvasWidth2 * 0.12f, 0, 496);
                P0.d_2.m(Canvas2, this.color, android.support.v4.media.session.b_2.g(canvasWidth2 * 0.28f, canvasWidth2 * 0.42f), android.support.v4.media.session.b_2.g(canvasWidth2 * 0.28f, canvasWidth2 * 0.72f), canvasWidth2 * 0.1f, 0, 496);
                P0.d_2.m(Canvas2, this.color, android.support.v4.media.session.b_2.g(canvasWidth2 * 0.28f, canvasWidth2 * 0.72f), android.support.v4.media.session.b_2.g(canvasWidth2 * 0.72f, canvasWidth2 * 0.72f), canvasWidth2 * 0.1f, 0, 496);
                P0.d_2.m(Canvas2, this.color, android.support.v4.media.session.b_2.g(canvasWidth2 * 0.72f, canvasWidth2 * 0.72f), android.support.v4.media.session.b_2.g(canvasWidth2 * 0.72f, canvasWidth2 * 0.42f), canvasWidth2 * 0.1f, 0, 496);
                return v4.o_2.a;
            // Same two-call chain as case 0 with the second members flipped: for canvasWidth 100
            // it runs (15, 35) to (50, 70) to (85, 35).
            case 2:
                P0.d_2 Canvas3 = (P0.d_2) drawScope;
                float canvasWidth3 = n0.i_2.c(Canvas3, "$this$Canvas");
                P0.d_2.m(Canvas3, this.color, android.support.v4.media.session.b_2.g(canvasWidth3 * 0.15f, canvasWidth3 * 0.35f), android.support.v4.media.session.b_2.g(canvasWidth3 * 0.5f, canvasWidth3 * 0.7f), canvasWidth3 * 0.16f, 0, 496);
                P0.d_2.m(Canvas3, this.color, android.support.v4.media.session.b_2.g(canvasWidth3 * 0.5f, canvasWidth3 * 0.7f), android.support.v4.media.session.b_2.g(canvasWidth3 * 0.85f, canvasWidth3 * 0.35f), canvasWidth3 * 0.16f, 0, 496);
                return v4.o_2.a;
            // Sizes here come from n0.i_2.b fractions rather than canvasWidth. The first l call
            // passes 0.0f and a P0.h_2 built from the 0.12 fraction. The later calls use f_2.d / 2
            // as their second member, so that axis follows f_2.d, not f_2.b.
            case 3:
                P0.d_2 Canvas4 = (P0.d_2) drawScope;
                J4.j_2.e(Canvas4, "$this$Canvas");
                float f = 2;
                P0.d_2.l(Canvas4, this.color, 0.0f, 0L, new P0.h_2(n0.i_2.b(Canvas4, 0.12f), 0, 0, 30), 0, 110);
                P0.d_2.l(Canvas4, this.color, n0.i_2.b(Canvas4, 0.08f), n0.i_2.e(Canvas4, 0.3f, M0.f_2.d(Canvas4.b()) / f), null, 0, 120);
                P0.d_2.m(Canvas4, this.color, n0.i_2.e(Canvas4, 0.48f, M0.f_2.d(Canvas4.b()) / f), n0.i_2.e(Canvas4, 0.76f, M0.f_2.d(Canvas4.b()) / f), n0.i_2.b(Canvas4, 0.12f), 0, 496);
                return v4.o_2.a;
            // heightOf is half of f_2.b, so all three calls end on that row. The first spans 0.08
            // to 0.88 of f_2.d. The other two start at e(0.2, b(0.56)) and e(0.8, b(0.56)) and
            // both converge on (0.9 × f_2.d, heightOf). Thickness is 0.14 of f_2.d, e.g. 14 for a
            // value of 100.
            case 4:
                P0.d_2 Canvas5 = (P0.d_2) drawScope;
                J4.j_2.e(Canvas5, "$this$Canvas");
                float widthOf = M0.f_2.d(Canvas5.b()) * 0.14f;
                float f2 = 2;
                float heightOf = M0.f_2.b(Canvas5.b()) / f2;
                P0.d_2.m(Canvas5, this.color, android.support.v4.media.session.b_2.g(M0.f_2.d(Canvas5.b()) * 0.08f, heightOf), android.support.v4.media.session.b_2.g(M0.f_2.d(Canvas5.b()) * 0.88f, heightOf), widthOf, 1, 480);
                P0.d_2.m(Canvas5, this.color, n0.i_2.e(Canvas5, 0.2f, n0.i_2.b(Canvas5, 0.56f)), android.support.v4.media.session.b_2.g(M0.f_2.d(Canvas5.b()) * 0.9f, heightOf), widthOf, 1, 480);
                P0.d_2.m(Canvas5, this.color, n0.i_2.e(Canvas5, 0.8f, n0.i_2.b(Canvas5, 0.56f)), android.support.v4.media.session.b_2.g(M0.f_2.d(Canvas5.b()) * 0.9f, heightOf), widthOf, 1, 480);
                return v4.o_2.a;
            // Three l calls with size factors 0.2, 0.26 and 0.2 of canvasWidth, at (0.28w, 0.64h),
            // (0.5w, 0.46h) and (0.74w, 0.62h), where h is heightOf2. They are followed by one B
            // call from (0.2w, 0.6h) with pair (0.62w, 0.24h) and equal corner values of 0.12h,
            // issued after the three l calls.
            case 5:
                P0.d_2 Canvas6 = (P0.d_2) drawScope;
                float canvasWidth4 = n0.i_2.c(Canvas6, "$this$Canvas");
                float heightOf2 = M0.f_2.b(Canvas6.b());
                P0.d_2.l(Canvas6, this.color, canvasWidth4 * 0.2f, android.support.v4.media.session.b_2.g(canvasWidth4 * 0.28f, heightOf2 * 0.64f), null, 0, 120);
                P0.d_2.l(Canvas6, this.color, canvasWidth4 * 0.26f, android.support.v4.media.session.b_2.g(canvasWidth4 * 0.5f, heightOf2 * 0.46f), null, 0, 120);
                P0.d_2.l(Canvas6, this.color, canvasWidth4 * 0.2f, android.support.v4.media.session.b_2.g(canvasWidth4 * 0.74f, heightOf2 * 0.62f), null, 0, 120);
                P0.d_2.B(Canvas6, this.color, android.support.v4.media.session.b_2.g(canvasWidth4 * 0.2f, heightOf2 * 0.6f), z.c_2.k(canvasWidth4 * 0.62f, heightOf2 * 0.24f), W0.c_2.i(heightOf2 * 0.12f, heightOf2 * 0.12f), null, 240);
                return v4.o_2.a;
            // Three calls whose pairs all scale by canvasWidth alone: an l of 0.18 at (0.32,
            // 0.72), a p call at (0.46, 0.18) with pair (0.1, 0.52), and an l of 0.14 at (0.72,
            // 0.34).
            case 6:
                P0.d_2 Canvas7 = (P0.d_2) drawScope;
                float canvasWidth5 = n0.i_2.c(Canvas7, "$this$Canvas");
                P0.d_2.l(Canvas7, this.color, canvasWidth5 * 0.18f, android.support.v4.media.session.b_2.g(canvasWidth5 * 0.32f, canvasWidth5 * 0.72f), null, 0, 120);
                P0.d_2.p(Canvas7, this.color, android.support.v4.media.session.b_2.g(canvasWidth5 * 0.46f, canvasWidth5 * 0.18f), z.c_2.k(canvasWidth5 * 0.1f, canvasWidth5 * 0.52f), 0.0f, 120);
                P0.d_2.l(Canvas7, this.color, canvasWidth5 * 0.14f, android.support.v4.media.session.b_2.g(canvasWidth5 * 0.72f, canvasWidth5 * 0.34f), null, 0, 120);
                return v4.o_2.a;
            case 7:
                P0.d_2 Canvas8 = (P0.d_2) drawScope;
                J4.j_2.e(Canvas8, "$this$Canvas");
                float widthOf2 = M0.f_2.d(Canvas8.b()) * 0.11f;
                float f3 = 2;
                long packOffset = android.support.v4.media.session.b_2.g(M0.f_2.d(Canvas8.b()) / f3, M0.f_2.b(Canvas8.b()) / f3);
                // The l size is half of f_2.d minus half of widthOf2. With f_2.d 100, widthOf2 is
                // 11 and the size is 50 − 5.5 = 44.5, so size plus half of widthOf2 equals exactly
                // half of f_2.d.
                P0.d_2.l(Canvas8, this.color, (M0.f_2.d(Canvas8.b()) / f3) - (widthOf2 / f3), packOffset, new P0.h_2(widthOf2, 0, 0, 30), 0, 104);
                // Two calls chained through e(0.7, b(0.45)), coming in from e(0.52, b(0.28)) and
                // going out to e(0.32, b(0.74)), at the same widthOf2 used by the P0.h_2 above.
                P0.d_2.m(Canvas8, this.color, n0.i_2.e(Canvas8, 0.52f, n0.i_2.b(Canvas8, 0.28f)), n0.i_2.e(Canvas8, 0.7f, n0.i_2.b(Canvas8, 0.45f)), widthOf2, 1, 480);
                P0.d_2.m(Canvas8, this.color, n0.i_2.e(Canvas8, 0.7f, n0.i_2.b(Canvas8, 0.45f)), n0.i_2.e(Canvas8, 0.32f, n0.i_2.b(Canvas8, 0.74f)), widthOf2, 1, 480);
                return v4.o_2.a;
            // The first call ends at 0.6 of heightOf3, while the two slanted calls meet at 0.62,
            // so the three do not share an endpoint exactly; with heightOf3 100 the gap is 2. The
            // last call spans 0.1 to 0.9 of canvasWidth at 0.9 of heightOf3, and all four use
            // thickness 0.11 of canvasWidth.
            case 8:
                P0.d_2 Canvas9 = (P0.d_2) drawScope;
                float canvasWidth6 = n0.i_2.c(Canvas9, "$this$Canvas");
                float heightOf3 = M0.f_2.b(Canvas9.b());
                P0.d_2.m(Canvas9, this.color, android.support.v4.media.session.b_2.g(canvasWidth6 / 2, 0.0f), android.support.v4.media.session.b_2.g(canvasWidth6 / 2, heightOf3 * 0.6f), canvasWidth6 * 0.11f, 1, 480);
                P0.d_2.m(Canvas9, this.color, android.support.v4.media.session.b_2.g(canvasWidth6 * 0.26f, heightOf3 * 0.36f), android.support.v4.media.session.b_2.g(canvasWidth6 / 2, heightOf3 * 0.62f), canvasWidth6 * 0.11f, 1, 480);
                P0.d_2.m(Canvas9, this.color, android.support.v4.media.session.b_2.g(canvasWidth6 * 0.74f, heightOf3 * 0.36f), android.support.v4.media.session.b_2.g(canvasWidth6 / 2, heightOf3 * 0.62f), canvasWidth6 * 0.11f, 1, 480);
                P0.d_2.m(Canvas9, this.color, android.support.v4.media.session.b_2.g(canvasWidth6 * 0.1f, heightOf3 * 0.9f), android.support.v4.media.session.b_2.g(canvasWidth6 * 0.9f, heightOf3 * 0.9f), canvasWidth6 * 0.11f, 1, 480);
                return v4.o_2.a;
            // One call along b(0.62) from e(0.2) to e(0.8), then two short calls at e(0.34) and
            // e(0.62) running from b(0.3) to b(0.12), all at thickness 0.13 of f_2.d.
            case 9:
                P0.d_2 Canvas10 = (P0.d_2) drawScope;
                J4.j_2.e(Canvas10, "$this$Canvas");
                float widthOf4 = M0.f_2.d(Canvas10.b()) * 0.13f;
                P0.d_2.m(Canvas10, this.color, n0.i_2.e(Canvas10, 0.2f, n0.i_2.b(Canvas10, 0.62f)), n0.i_2.e(Canvas10, 0.8f, n0.i_2.b(Canvas10, 0.62f)), widthOf4, 1, 480);
                P0.d_2.m(Canvas10, this.color, n0.i_2.e(Canvas10, 0.34f, n0.i_2.b(Canvas10, 0.3f)), n0.i_2.e(Canvas10, 0.34f, n0.i_2.b(Canvas10, 0.12f)), widthOf4, 1, 480);
                P0.d_2.m(Canvas10, this.color, n0.i_2.e(Canvas10, 0.62f, n0.i_2.b(Canvas10, 0.3f)), n0.i_2.e(Canvas10, 0.62f, n0.i_2.b(Canvas10, 0.12f)), widthOf4, 1, 480);
                return v4.o_2.a;
            case 10:
                P0.d_2 Canvas11 = (P0.d_2) drawScope;
                J4.j_2.e(Canvas11, "$this$Canvas");
                float f4 = 2;
                // widthOf5 is half of f_2.d minus half the 0.1 thickness, i.e. 0.45 × f_2.d; for
                // f_2.d 100 it is 45, the same pattern as cases 7 and 28.
                float widthOf5 = (M0.f_2.d(Canvas11.b()) / f4) - ((M0.f_2.d(Canvas11.b()) * 0.1f) / f4);
                long packOffset2 = android.support.v4.media.session.b_2.g(M0.f_2.d(Canvas11.b()) / f4, M0.f_2.b(Canvas11.b()) / f4);
                P0.d_2.l(Canvas11, this.color, widthOf5, packOffset2, new P0.h_2(M0.f_2.d(Canvas11.b()) * 0.1f, 0, 0, 30), 0, 104);
                // Both ends reuse the first member of packOffset2, read back through M0.c_2.e, so
                // this call and the l below keep the first member of packOffset2.
                P0.d_2.m(Canvas11, this.color, n0.i_2.e(Canvas11, 0.26f, M0.c_2.e(packOffset2)), n0.i_2.e(Canvas11, 0.58f, M0.c_2.e(packOffset2)), M0.f_2.d(Canvas11.b()) * 0.1f, 1, 480);
                // Size is 0.6 of the 0.1 thickness, i.e. 0.06 × f_2.d, which gives 6 for f_2.d
                // 100.
                P0.d_2.l(Canvas11, this.color, (M0.f_2.d(Canvas11.b()) * 0.1f) * 0.6f, n0.i_2.e(Canvas11, 0.74f, M0.c_2.e(packOffset2)), null, 0, 120);
                return v4.o_2.a;
            // A chain through (b(0.34), half of f_2.b), starting at e(0.18, b(0.68)) and ending at
            // e(0.82, b(0.68)), with thickness 0.14 of f_2.d.
            case 11:
                P0.d_2 Canvas12 = (P0.d_2) drawScope;
                J4.j_2.e(Canvas12, "$this$Canvas");
                float widthOf6 = M0.f_2.d(Canvas12.b()) * 0.14f;
                float fraction = n0.i_2.b(Canvas12, 0.68f);
                float fraction2 = n0.i_2.b(Canvas12, 0.34f);
                float f5 = 2;
                P0.d_2.m(Canvas12, this.color, n0.i_2.e(Canvas12, 0.18f, fraction), android.support.v4.media.session.b_2.g(fraction2, M0.f_2.b(Canvas12.b()) / f5), widthOf6, 1, 480);
                P0.d_2.m(Canvas12, this.color, android.support.v4.media.session.b_2.g(fraction2, M0.f_2.b(Canvas12.b()) / f5), n0.i_2.e(Canvas12, 0.82f, fraction), widthOf6, 1, 480);
                return v4.o_2.a;
            // The first three calls connect (w/2, 0), (0, h) and (w, h) in pairs, using the full
            // values with no margin. The fourth runs along w/2 from 0.42h to 0.7h. Here w is
            // canvasWidth and h is heightOf4.
            case 12:
                P0.d_2 Canvas13 = (P0.d_2) drawScope;
                float canvasWidth7 = n0.i_2.c(Canvas13, "$this$Canvas");
                float heightOf4 = M0.f_2.b(Canvas13.b());
                P0.d_2.m(Canvas13, this.color, android.support.v4.media.session.b_2.g(canvasWidth7 / 2, 0.0f), android.support.v4.media.session.b_2.g(0.0f, heightOf4), canvasWidth7 * 0.12f, 1, 480);
                P0.d_2.m(Canvas13, this.color, android.support.v4.media.session.b_2.g(canvasWidth7 / 2, 0.0f), android.support.v4.media.session.b_2.g(canvasWidth7, heightOf4), canvasWidth7 * 0.12f, 1, 480);
                P0.d_2.m(Canvas13, this.color, android.support.v4.media.session.b_2.g(0.0f, heightOf4), android.support.v4.media.session.b_2.g(canvasWidth7, heightOf4), canvasWidth7 * 0.12f, 1, 480);
                P0.d_2.m(Canvas13, this.color, android.support.v4.media.session.b_2.g(canvasWidth7 / 2, heightOf4 * 0.42f), android.support.v4.media.session.b_2.g(canvasWidth7 / 2, heightOf4 * 0.7f), canvasWidth7 * 0.12f, 1, 480);
                return v4.o_2.a;
            case 13:
                P0.d_2 Canvas14 = (P0.d_2) drawScope;
                float canvasWidth8 = n0.i_2.c(Canvas14, "$this$Canvas");
                float heightOf5 = M0.f_2.b(Canvas14.b());
                // One P0.h_2 built here is shared by both B calls, which pass 224 as their last
                // argument instead of the 240 used where B gets null.
                P0.h_2 outlineStroke = new P0.h_2(canvasWidth8 * 0.06f, 1, 1, 18);
                P0.d_2.B(Canvas14, this.color, android.support.v4.media.session.b_2.g(canvasWidth8 * 0.08f, heightOf5 * 0.06f), z.c_2.k(canvasWidth8 * 0.46f, heightOf5 * 0.88f), W0.c_2.i(canvasWidth8 * 0.05f, canvasWidth8 * 0.05f), outlineStroke, 224);
                P0.d_2.B(Canvas14, this.color, android.support.v4.media.session.b_2.g(canvasWidth8 * 0.58f, heightOf5 * 0.34f), z.c_2.k(canvasWidth8 * 0.34f, heightOf5 * 0.6f), W0.c_2.i(canvasWidth8 * 0.05f, canvasWidth8 * 0.05f), outlineStroke, 224);
                // Nested loops make 3 × 2 = 6 l calls, with first member 0.22 or 0.40 of
                // canvasWidth and second member 0.22, 0.42 or 0.62 of heightOf5; e.g. i = 2, i2 =
                // 1 gives (0.40w, 0.62h).
                for (int i = 0; i < 3; i++) {
                    for (int i2 = 0; i2 < 2; i2++) {
                        P0.d_2.l(Canvas14, this.color, canvasWidth8 * 0.035f, android.support.v4.media.session.b_2.g((0.22f + (i2 * 0.18f)) * canvasWidth8, (0.22f + (i * 0.2f)) * heightOf5), null, 0, 120);
                    }
                }
                // Two more l calls in a column at 0.75 of canvasWidth, with second member 0.52 and
                // 0.72 of heightOf5, making eight l calls in this case.
                for (int i3 = 0; i3 < 2; i3++) {
                    P0.d_2.l(Canvas14, this.color, canvasWidth8 * 0.035f, android.support.v4.media.session.b_2.g(canvasWidth8 * 0.75f, (0.52f + (i3 * 0.2f)) * heightOf5), null, 0, 120);
                }
                return v4.o_2.a;
            // Seven calls, all at thickness 0.11 of canvasWidth. A long one at 0.26h runs from
            // 0.1w to 0.9w. Three short calls join (0.38, 0.26), (0.38, 0.14), (0.62, 0.14) and
            // (0.62, 0.26). Two slanted calls run from 0.32h to 0.92h, and a final call at 0.92h
            // spans 0.26w to 0.74w.
            case 14:
                P0.d_2 Canvas15 = (P0.d_2) drawScope;
                float canvasWidth9 = n0.i_2.c(Canvas15, "$this$Canvas");
                float heightOf6 = M0.f_2.b(Canvas15.b());
                P0.d_2.m(Canvas15, this.color, android.support.v4.media.session.b_2.g(canvasWidth9 * 0.1f, heightOf6 * 0.26f), android.support.v4.media.session.b_2.g(canvasWidth9 * 0.9f, heightOf6 * 0.26f), canvasWidth9 * 0.11f, 1, 480);
                P0.d_2.m(Canvas15, this.color, android.support.v4.media.session.b_2.g(canvasWidth9 * 0.38f, heightOf6 * 0.26f), android.support.v4.media.session.b_2.g(canvasWidth9 * 0.38f, heightOf6 * 0.14f), canvasWidth9 * 0.11f, 1, 480);
                P0.d_2.m(Canvas15, this.color, android.support.v4.media.session.b_2.g(canvasWidth9 * 0.62f, heightOf6 * 0.26f), android.support.v4.media.session.b_2.g(canvasWidth9 * 0.62f, heightOf6 * 0.14f), canvasWidth9 * 0.11f, 1, 480);
                P0.d_2.m(Canvas15, this.color, android.support.v4.media.session.b_2.g(canvasWidth9 * 0.38f, heightOf6 * 0.14f), android.support.v4.media.session.b_2.g(canvasWidth9 * 0.62f, heightOf6 * 0.14f), canvasWidth9 * 0.11f, 1, 480);
                P0.d_2.m(Canvas15, this.color, android.support.v4.media.session.b_2.g(canvasWidth9 * 0.2f, heightOf6 * 0.32f), android.support.v4.media.session.b_2.g(canvasWidth9 * 0.26f, heightOf6 * 0.92f), canvasWidth9 * 0.11f, 1, 480);
                P0.d_2.m(Canvas15, this.color, android.support.v4.media.session.b_2.g(canvasWidth9 * 0.8f, heightOf6 * 0.32f), android.support.v4.media.session.b_2.g(canvasWidth9 * 0.74f, heightOf6 * 0.92f), canvasWidth9 * 0.11f, 1, 480);
                P0.d_2.m(Canvas15, this.color, android.support.v4.media.session.b_2.g(canvasWidth9 * 0.26f, heightOf6 * 0.92f), android.support.v4.media.session.b_2.g(canvasWidth9 * 0.74f, heightOf6 * 0.92f), canvasWidth9 * 0.11f, 1, 480);
                return v4.o_2.a;
            case 15:
                P0.d_2 Canvas16 = (P0.d_2) drawScope;
                float canvasWidth10 = n0.i_2.c(Canvas16, "$this$Canvas");
                float heightOf7 = M0.f_2.b(Canvas16.b());
                // strokeStyle is used only by the a0 path call; the three later m calls pass their
                // own 0.11 thickness.
                P0.h_2 strokeStyle = new P0.h_2(canvasWidth10 * 0.11f, 1, 1, 18);
                float f6 = canvasWidth10 * 0.14f;
                float f7 = canvasWidth10 * 0.86f;
                float f8 = heightOf7 * 0.42f;
                float f9 = heightOf7 * 0.9f;
                // f10 is a fraction of canvasWidth but is also added to and subtracted from the
                // heightOf7 values f8 and f9, so the offset has the same absolute size along both
                // axes even when heightOf7 differs from canvasWidth.
                float f10 = canvasWidth10 * 0.18f;
                float f11 = canvasWidth10 * 0.64f;
                // Rounded tray outline, open at the top between 0.36 and 0.64 of the width
                N0.i_2 newPath = N0.I_2.h();
                // With canvasWidth and heightOf7 both 100, the path starts at (36, 42) and goes to
                // (32, 42). Each h call then takes a control pair and an end pair, ending at (14,
                // 60), (32, 90), (86, 72) and (68, 42), and the last e call stops at (64, 42).
                newPath.f(canvasWidth10 * 0.36f, f8);
                newPath.e(f6 + f10, f8);
                newPath.h(f6, f8, f6, f8 + f10);
                newPath.e(f6, f9 - f10);
                newPath.h(f6, f9, f6 + f10, f9);
                newPath.e(f7 - f10, f9);
                newPath.h(f7, f9, f7, f9 - f10);
                newPath.e(f7, f8 + f10);
                newPath.h(f7, f8, f7 - f10, f8);
                newPath.e(f11, f8);
                P0.d_2.a0(Canvas16, newPath, this.color, 0.0f, strokeStyle, 52);
                // Three calls converge on (f12, f13) = (0.5w, 0.58h): one straight from 0.06h, and
                // two from (0.28w, 0.38h) and (0.72w, 0.38h).
                float f12 = canvasWidth10 * 0.5f;
                float f13 = heightOf7 * 0.58f;
                P0.d_2.m(Canvas16, this.color, android.support.v4.media.session.b_2.g(f12, heightOf7 * 0.06f), android.support.v4.media.session.b_2.g(f12, f13), canvasWidth10 * 0.11f, 1, 480);
                P0.d_2.m(Canvas16, this.color, android.support.v4.media.session.b_2.g(canvasWidth10 * 0.28f, heightOf7 * 0.38f), android.support.v4.media.session.b_2.g(f12, f13), canvasWidth10 * 0.11f, 1, 480);
                P0.d_2.m(Canvas16, this.color, android.support.v4.media.session.b_2.g(canvasWidth10 * 0.72f, heightOf7 * 0.38f), android.support.v4.media.session.b_2.g(f12, f13), canvasWidth10 * 0.11f, 1, 480);
                return v4.o_2.a;
            // An l of 0.2 canvasWidth at (w/2, 0.3h), then a z call with 180.0f, 180.0f and true,
            // starting at (0.16w, 0.56h) with pair (0.68w, 0.62h).
            case 16:
                P0.d_2 Canvas17 = (P0.d_2) drawScope;
                float canvasWidth11 = n0.i_2.c(Canvas17, "$this$Canvas");
                float heightOf8 = M0.f_2.b(Canvas17.b());
                P0.d_2.l(Canvas17, this.color, canvasWidth11 * 0.2f, android.support.v4.media.session.b_2.g(canvasWidth11 / 2, heightOf8 * 0.3f), null, 0, 120);
                P0.d_2.z(Canvas17, this.color, 180.0f, 180.0f, true, android.support.v4.media.session.b_2.g(canvasWidth11 * 0.16f, heightOf8 * 0.56f), z.c_2.k(canvasWidth11 * 0.68f, heightOf8 * 0.62f), 0.0f, null, 960);
                return v4.o_2.a;
            case 17:
                P0.d_2 Canvas18 = (P0.d_2) drawScope;
                float canvasWidth12 = n0.i_2.c(Canvas18, "$this$Canvas");
                float heightOf9 = M0.f_2.b(Canvas18.b());
                float f14 = canvasWidth12 * 0.11f;
                float f15 = canvasWidth12 * 0.15f;
                // Each pair is (row height fraction, knob x fraction)
                Iterator it = w4.m_2.n0(new v4.h_2[]{new v4.h_2(Float.valueOf(0.18f), Float.valueOf(0.7f)), new v4.h_2(Float.valueOf(0.5f), Float.valueOf(0.32f)), new v4.h_2(Float.valueOf(0.82f), Float.valueOf(0.58f))}).iterator();
                // For each of the three pairs, pair.g scales heightOf9 to give f16, which both
                // calls share, and pair.w scales canvasWidth for the l position; e.g. the second
                // pair gives f16 = 0.5h and an l of size f15 = 0.15w at 0.32w.
                while (it.hasNext()) {
                    v4.h_2 pair = (v4.h_2) it.next();
                    float floatValue = ((Number) pair.g).floatValue();
                    float floatValue2 = ((Number) pair.w).floatValue();
                    float f16 = heightOf9 * floatValue;
                    P0.d_2.m(Canvas18, this.color, android.support.v4.media.session.b_2.g(canvasWidth12 * 0.04f, f16), android.support.v4.media.session.b_2.g(canvasWidth12 * 0.96f, f16), f14, 1, 480);
                    P0.d_2.l(Canvas18, this.color, f15, android.support.v4.media.session.b_2.g(canvasWidth12 * floatValue2, f16), null, 0, 120);
                }
                return v4.o_2.a;
            // Three calls at thickness f17 (0.11w) run along one slant: two short end pieces and a
            // middle piece from (0.34w, 0.66h) to (0.66w, 0.34h). The two l calls, given a P0.h_2
            // of the same f17, sit at (0.24w, 0.76h) and (0.76w, 0.24h) with size f19 = 0.16w.
            case 18:
                P0.d_2 Canvas19 = (P0.d_2) drawScope;
                float canvasWidth13 = n0.i_2.c(Canvas19, "$this$Canvas");
                float heightOf10 = M0.f_2.b(Canvas19.b());
                float f17 = canvasWidth13 * 0.11f;
                P0.d_2.m(Canvas19, this.color, android.support.v4.media.session.b_2.g(canvasWidth13 * 0.3f, heightOf10 * 0.7f), android.support.v4.media.session.b_2.g(canvasWidth13 * 0.16f, heightOf10 * 0.84f), f17, 1, 480);
                P0.d_2.m(Canvas19, this.color, android.support.v4.media.session.b_2.g(canvasWidth13 * 0.7f, heightOf10 * 0.3f), android.support.v4.media.session.b_2.g(canvasWidth13 * 0.84f, heightOf10 * 0.16f), f17, 1, 480);
                P0.d_2.m(Canvas19, this.color, android.support.v4.media.session.b_2.g(canvasWidth13 * 0.34f, heightOf10 * 0.66f), android.support.v4.media.session.b_2.g(canvasWidth13 * 0.66f, heightOf10 * 0.34f), f17, 1, 480);
                float f18 = heightOf10 * 0.76f;
                float f19 = canvasWidth13 * 0.16f;
                P0.d_2.l(Canvas19, this.color, f19, android.support.v4.media.session.b_2.g(canvasWidth13 * 0.24f, f18), new P0.h_2(f17, 0, 0, 30), 0, 104);
                P0.d_2.l(Canvas19, this.color, f19, android.support.v4.media.session.b_2.g(canvasWidth13 * 0.76f, heightOf10 * 0.24f), new P0.h_2(f17, 0, 0, 30), 0, 104);
                return v4.o_2.a;
            // Three l calls at half of f_2.b, with first member 0.18, 0.50 and 0.82 of f_2.d as i4
            // goes from 0 to 2, each of size 0.09 of f_2.d.
            case 19:
                P0.d_2 Canvas20 = (P0.d_2) drawScope;
                J4.j_2.e(Canvas20, "$this$Canvas");
                float widthOf7 = M0.f_2.d(Canvas20.b()) * 0.09f;
                float heightOf11 = M0.f_2.b(Canvas20.b()) / 2;
                for (int i4 = 0; i4 < 3; i4++) {
                    P0.d_2.l(Canvas20, this.color, widthOf7, android.support.v4.media.session.b_2.g((0.18f + (i4 * 0.32f)) * M0.f_2.d(Canvas20.b()), heightOf11), null, 0, 120);
                }
                return v4.o_2.a;
            // A main call at thickness f20 = 0.16w from (0.24w, 0.76h) to (0.8w, 0.2h), then a
            // short one at f21 = 0.7 × f20, i.e. 0.112w (11.2 for canvasWidth 100), from (0.14w,
            // 0.86h) to (0.26w, 0.74h).
            case 20:
                P0.d_2 Canvas21 = (P0.d_2) drawScope;
                float canvasWidth14 = n0.i_2.c(Canvas21, "$this$Canvas");
                float heightOf12 = M0.f_2.b(Canvas21.b());
                float f20 = canvasWidth14 * 0.16f;
                P0.d_2.m(Canvas21, this.color, android.support.v4.media.session.b_2.g(canvasWidth14 * 0.24f, heightOf12 * 0.76f), android.support.v4.media.session.b_2.g(canvasWidth14 * 0.8f, heightOf12 * 0.2f), f20, 1, 480);
                float f21 = 0.7f * f20;
                P0.d_2.m(Canvas21, this.color, android.support.v4.media.session.b_2.g(canvasWidth14 * 0.14f, heightOf12 * 0.86f), android.support.v4.media.session.b_2.g(canvasWidth14 * 0.26f, heightOf12 * 0.74f), f21, 1, 480);
                return v4.o_2.a;
            case 21:
                P0.d_2 gridCanvas = (P0.d_2) drawScope;
                J4.j_2.e(gridCanvas, "$this$Canvas");
                // widthOf8 is 0.42 of f_2.d and widthOf9 is what remains after two of them, 0.16.
                // The four start pairs use 0 and widthOf8 + widthOf9 = 0.58, so with f_2.d 100
                // each B call gets pair (42, 42) at 0 or 58, and 58 + 42 reaches 100 exactly. Both
                // members scale by f_2.d only, with corner values of 0.22 × widthOf8.
                float widthOf8 = M0.f_2.d(gridCanvas.b()) * 0.42f;
                float widthOf9 = M0.f_2.d(gridCanvas.b()) - (2 * widthOf8);
                for (M0.c_2 packedOffset : (List<M0.c_2>) w4.m_2.n0(new M0.c_2[]{new M0.c_2(android.support.v4.media.session.b_2.g(0.0f, 0.0f)), new M0.c_2(android.support.v4.media.session.b_2.g(widthOf9 + widthOf8, 0.0f)), new M0.c_2(android.support.v4.media.session.b_2.g(0.0f, widthOf9 + widthOf8)), new M0.c_2(android.support.v4.media.session.b_2.g(widthOf9 + widthOf8, widthOf9 + widthOf8))})) {
                    P0.d_2.B(gridCanvas, this.color, packedOffset.a, z.c_2.k(widthOf8, widthOf8), W0.c_2.i(widthOf8 * 0.22f, widthOf8 * 0.22f), null, 240);
                }
                return v4.o_2.a;
            // Two calls cross at packOffset3 (half of f_2.d, half of f_2.b). One spans 0 to f_2.b
            // at the first member, read back with M0.c_2.e; the other spans 0 to f_2.d at the
            // second member, read with M0.c_2.f.
            case 22:
                P0.d_2 Canvas22 = (P0.d_2) drawScope;
                J4.j_2.e(Canvas22, "$this$Canvas");
                float widthOf10 = M0.f_2.d(Canvas22.b()) * 0.12f;
                float f22 = 2;
                long packOffset3 = android.support.v4.media.session.b_2.g(M0.f_2.d(Canvas22.b()) / f22, M0.f_2.b(Canvas22.b()) / f22);
                P0.d_2.m(Canvas22, this.color, android.support.v4.media.session.b_2.g(M0.c_2.e(packOffset3), 0.0f), android.support.v4.media.session.b_2.g(M0.c_2.e(packOffset3), M0.f_2.b(Canvas22.b())), widthOf10, 1, 480);
                P0.d_2.m(Canvas22, this.color, android.support.v4.media.session.b_2.g(0.0f, M0.c_2.f(packOffset3)), android.support.v4.media.session.b_2.g(M0.f_2.d(Canvas22.b()), M0.c_2.f(packOffset3)), widthOf10, 1, 480);
                return v4.o_2.a;
            case 23:
                // Two B calls with null and 240 come first. Two l calls then share packOffset4 and
                // size 0.17w. The first passes N0.s_2.b in place of this.color, with 8 and 56. The
                // second passes this.color with a P0.h_2 of 0.055w and is issued after the first.
                P0.d_2 Canvas23 = (P0.d_2) drawScope;
                float canvasWidth15 = n0.i_2.c(Canvas23, "$this$Canvas");
                float heightOf13 = M0.f_2.b(Canvas23.b());
                P0.d_2.B(Canvas23, this.color, android.support.v4.media.session.b_2.g(canvasWidth15 * 0.02f, heightOf13 * 0.3f), z.c_2.k(canvasWidth15 * 0.96f, heightOf13 * 0.56f), W0.c_2.i(canvasWidth15 * 0.16f, canvasWidth15 * 0.16f), null, 240);
                P0.d_2.B(Canvas23, this.color, android.support.v4.media.session.b_2.g(canvasWidth15 * 0.32f, heightOf13 * 0.14f), z.c_2.k(canvasWidth15 * 0.36f, heightOf13 * 0.22f), W0.c_2.i(canvasWidth15 * 0.08f, canvasWidth15 * 0.08f), null, 240);
                long packOffset4 = android.support.v4.media.session.b_2.g(canvasWidth15 * 0.5f, heightOf13 * 0.58f);
                P0.d_2.l(Canvas23, N0.s_2.b, canvasWidth15 * 0.17f, packOffset4, null, 8, 56);
                P0.d_2.l(Canvas23, this.color, canvasWidth15 * 0.17f, packOffset4, new P0.h_2(canvasWidth15 * 0.055f, 0, 0, 30), 0, 104);
                return v4.o_2.a;
            case 24:
                // One B call with a P0.h_2 of f23 (0.1w), then a full-width call at f24 = 0.4h
                // that passes 0 and 496 like cases 0 to 2, then two short calls at 0.3w and 0.7w
                // from 0.08h to 0.22h.
                P0.d_2 Canvas24 = (P0.d_2) drawScope;
                float canvasWidth16 = n0.i_2.c(Canvas24, "$this$Canvas");
                float heightOf14 = M0.f_2.b(Canvas24.b());
                float f23 = canvasWidth16 * 0.1f;
                P0.d_2.B(Canvas24, this.color, android.support.v4.media.session.b_2.g(canvasWidth16 * 0.08f, heightOf14 * 0.18f), z.c_2.k(canvasWidth16 * 0.84f, heightOf14 * 0.74f), W0.c_2.i(canvasWidth16 * 0.12f, canvasWidth16 * 0.12f), new P0.h_2(f23, 0, 0, 30), 224);
                float f24 = heightOf14 * 0.4f;
                P0.d_2.m(Canvas24, this.color, android.support.v4.media.session.b_2.g(canvasWidth16 * 0.08f, f24), android.support.v4.media.session.b_2.g(canvasWidth16 * 0.92f, f24), f23, 0, 496);
                P0.d_2.m(Canvas24, this.color, android.support.v4.media.session.b_2.g(canvasWidth16 * 0.3f, heightOf14 * 0.08f), android.support.v4.media.session.b_2.g(canvasWidth16 * 0.3f, heightOf14 * 0.22f), f23, 1, 480);
                P0.d_2.m(Canvas24, this.color, android.support.v4.media.session.b_2.g(canvasWidth16 * 0.7f, heightOf14 * 0.08f), android.support.v4.media.session.b_2.g(canvasWidth16 * 0.7f, heightOf14 * 0.22f), f23, 1, 480);
                return v4.o_2.a;
            case 25:
                P0.d_2 Canvas25 = (P0.d_2) drawScope;
                float canvasWidth17 = n0.i_2.c(Canvas25, "$this$Canvas");
                float heightOf15 = M0.f_2.b(Canvas25.b());
                float f25 = canvasWidth17 * 0.11f;
                P0.d_2.B(Canvas25, this.color, android.support.v4.media.session.b_2.g(canvasWidth17 * 0.24f, heightOf15 * 0.42f), z.c_2.k(canvasWidth17 * 0.56f, heightOf15 * 0.5f), W0.c_2.i(canvasWidth17 * 0.14f, canvasWidth17 * 0.14f), null, 240);
                // Three calls at first members 0.34, 0.50 and 0.66 of canvasWidth, each running
                // from 0.44h to (0.2 − 0.03 × i5)h, i.e. to 0.20h, 0.17h and 0.14h.
                for (int i5 = 0; i5 < 3; i5++) {
                    P0.d_2.m(Canvas25, this.color, android.support.v4.media.session.b_2.g((0.34f + (i5 * 0.16f)) * canvasWidth17, 0.44f * heightOf15), android.support.v4.media.session.b_2.g((0.34f + (i5 * 0.16f)) * canvasWidth17, (0.2f - (i5 * 0.03f)) * heightOf15), f25, 1, 480);
                }
                // A final call from (0.26w, 0.62h) to (0.06w, 0.44h) at the same thickness f25 =
                // 0.11w.
                P0.d_2.m(Canvas25, this.color, android.support.v4.media.session.b_2.g(canvasWidth17 * 0.26f, heightOf15 * 0.62f), android.support.v4.media.session.b_2.g(canvasWidth17 * 0.06f, heightOf15 * 0.44f), f25, 1, 480);
                return v4.o_2.a;
            case 26:
                P0.d_2 Canvas26 = (P0.d_2) drawScope;
                J4.j_2.e(Canvas26, "$this$Canvas");
                float widthOf11 = M0.f_2.d(Canvas26.b()) * 0.11f;
                // fraction3 = b(0.36) is computed once outside the loop and used as the start of
                // every row's m call.
                float fraction3 = n0.i_2.b(Canvas26, 0.36f);
                for (int i6 = 0; i6 < 3; i6++) {
                    // Rows sit at 0.22, 0.50 and 0.78 of f_2.b. Each row has an l of 0.85 ×
                    // widthOf11 at 0.12 of f_2.d and a call from fraction3 to 0.95 of f_2.d.
                    float heightOf16 = (i6 * 0.28f) + 0.22f;
                    P0.d_2.l(Canvas26, this.color, widthOf11 * 0.85f, android.support.v4.media.session.b_2.g(M0.f_2.d(Canvas26.b()) * 0.12f, M0.f_2.b(Canvas26.b()) * heightOf16), null, 0, 120);
                    P0.d_2.m(Canvas26, this.color, android.support.v4.media.session.b_2.g(fraction3, M0.f_2.b(Canvas26.b()) * heightOf16), android.support.v4.media.session.b_2.g(M0.f_2.d(Canvas26.b()) * 0.95f, M0.f_2.b(Canvas26.b()) * heightOf16), widthOf11, 1, 480);
                }
                return v4.o_2.a;
            // A B call with a P0.h_2 of f26 (0.1w), starting at (0.16w, 0.08h) with pair (0.68w,
            // 0.84h), then three calls at 0.34, 0.54 and 0.74 of heightOf17, each from 0.32w to
            // 0.68w.
            case 27:
                P0.d_2 Canvas27 = (P0.d_2) drawScope;
                float canvasWidth18 = n0.i_2.c(Canvas27, "$this$Canvas");
                float heightOf17 = M0.f_2.b(Canvas27.b());
                float f26 = canvasWidth18 * 0.1f;
                P0.d_2.B(Canvas27, this.color, android.support.v4.media.session.b_2.g(canvasWidth18 * 0.16f, heightOf17 * 0.08f), z.c_2.k(canvasWidth18 * 0.68f, heightOf17 * 0.84f), W0.c_2.i(canvasWidth18 * 0.12f, canvasWidth18 * 0.12f), new P0.h_2(f26, 0, 0, 30), 224);
                for (int i7 = 0; i7 < 3; i7++) {
                    float heightOf18 = (i7 * 0.2f) + 0.34f;
                    P0.d_2.m(Canvas27, this.color, android.support.v4.media.session.b_2.g(canvasWidth18 * 0.32f, heightOf17 * heightOf18), android.support.v4.media.session.b_2.g(canvasWidth18 * 0.68f, heightOf17 * heightOf18), f26, 1, 480);
                }
                return v4.o_2.a;
            case 28:
                P0.d_2 Canvas28 = (P0.d_2) drawScope;
                J4.j_2.e(Canvas28, "$this$Canvas");
                float widthOf12 = M0.f_2.d(Canvas28.b()) * 0.11f;
                float widthOf13 = M0.f_2.d(Canvas28.b());
                float f27 = 2;
                // With f_2.d 100: widthOf12 = 11, f28 = 5.5, and f29 = 50 − 5.5 = 44.5, so f29 +
                // f28 equals half of f_2.d, as in case 7.
                float f28 = widthOf12 / f27;
                float f29 = (widthOf13 / f27) - f28;
                P0.d_2.l(Canvas28, this.color, f29, android.support.v4.media.session.b_2.g(M0.f_2.d(Canvas28.b()) / f27, M0.f_2.b(Canvas28.b()) / f27), new P0.h_2(widthOf12, 0, 0, 30), 0, 104);
                // heightOf19 is half of f_2.b minus 0.42 × f29; for f_2.b 100 that is 50 − 18.69 =
                // 31.31.
                float heightOf19 = (M0.f_2.b(Canvas28.b()) / f27) - (f29 * 0.42f);
                // This call starts at (f28, heightOf19) with pair (2 × f29, 0.84 × f29) = (89,
                // 37.38). The next call swaps the roles, starting at (half f_2.d − 0.42 × f29,
                // f28) with (37.38, 89). Both pass 1.0f, a new P0.h_2 of widthOf12, and 3.
                Canvas28.h(this.color, android.support.v4.media.session.b_2.g(f28, heightOf19), z.c_2.k(f29 * f27, f29 * 0.84f), 1.0f, new P0.h_2(widthOf12, 0, 0, 30), null, 3);
                Canvas28.h(this.color, android.support.v4.media.session.b_2.g((M0.f_2.d(Canvas28.b()) / f27) - (f29 * 0.42f), f28), z.c_2.k(f29 * 0.84f, f29 * f27), 1.0f, new P0.h_2(widthOf12, 0, 0, 30), null, 3);
                return v4.o_2.a;
            // Reached for every index outside 0 to 28, negatives included. It repeats case 11's
            // two-call chain with the outer ends at b(0.34), the meeting point at b(0.66) and half
            // of f_2.b, and a thickness of 0.16 of f_2.d.
            default:
                P0.d_2 Canvas29 = (P0.d_2) drawScope;
                J4.j_2.e(Canvas29, "$this$Canvas");
                float widthOf14 = M0.f_2.d(Canvas29.b()) * 0.16f;
                float fraction4 = n0.i_2.b(Canvas29, 0.34f);
                float fraction5 = n0.i_2.b(Canvas29, 0.66f);
                float f30 = 2;
                P0.d_2.m(Canvas29, this.color, n0.i_2.e(Canvas29, 0.18f, fraction4), android.support.v4.media.session.b_2.g(fraction5, M0.f_2.b(Canvas29.b()) / f30), widthOf14, 1, 480);
                P0.d_2.m(Canvas29, this.color, android.support.v4.media.session.b_2.g(fraction5, M0.f_2.b(Canvas29.b()) / f30), n0.i_2.e(Canvas29, 0.82f, fraction4), widthOf14, 1, 480);
                return v4.o_2.a;
        }
    }
}
