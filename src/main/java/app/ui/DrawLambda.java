/*
 * Draw callback with two modes chosen by kind. Kind 0 paints a radial-gradient circle whose radius
 * and alpha follow the animated value. Any other kind draws four short ticks plus a center dot.
 * Both modes use the stored packed color and read the stored state on every draw, so the picture
 * tracks the state as it changes.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DrawLambda implements Function1 {
    public final u0.N0_2 $animState;
    public final long $color;
    public final int $kind;

    public DrawLambda(long j, u0.N0_2 readOnlyState, int i) {
        this.$kind = i;
        this.$color = j;
        this.$animState = readOnlyState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        N0.s_2 colorCompanion;
        N0.s_2 colorCompanion2;
        N0.s_2 colorCompanion3;
        int i2 = 0;
        switch (this.$kind) {
            case 0:
                P0.d_2 drawScope = (P0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                float fF = drawScope.R(2);
                float fF2 = drawScope.R(8);
                v4.h_2[] pairArr = new v4.h_2[3];
                W.H_2 animation = (W.H_2) this.$animState;
                // With progress p from animation.y, the extra radius is p·R(8)+R(2) and the alpha
                // is 0.7p+0.15. For example, p=0.5 gives alpha 0.5, and the middle stop then uses
                // 0.225.
                float fGlow = ((Number) animation.y.getValue()).floatValue() * fF2 + fF;
                float fAlpha = ((Number) animation.y.getValue()).floatValue() * 0.7f + 0.15f;
                // Radius f is half of M0.f_2.c of the draw size plus that extra amount. The same f
                // is given both to the gradient object and to drawScope.E.
                float f = M0.f_2.c(drawScope.b()) / 2.0f + fGlow;
                long j = this.$color;
                colorCompanion = new N0.s_2(N0.s_2.b(fAlpha, j));
                pairArr[0] = new v4.h_2(Float.valueOf(0.4f), colorCompanion);
                colorCompanion3 = new N0.s_2(N0.s_2.b(fAlpha * 0.45f, j));
                pairArr[1] = new v4.h_2(Float.valueOf(0.72f), colorCompanion3);
                colorCompanion2 = new N0.s_2(N0.s_2.f);
                pairArr[2] = new v4.h_2(Float.valueOf(1.0f), colorCompanion2);
                long jY = drawScope.y();
                // The three (stop, color) pairs are split into parallel lists, colors first, then
                // stops, in the matching order 0.4, 0.72, 1.0.
                ArrayList arrayList = new ArrayList(3);
                for (int i3 = 0; i3 < 3; i3++) {
                    arrayList.add(new N0.s_2(((N0.s_2) pairArr[i3].w).a));
                }
                ArrayList arrayList2 = new ArrayList(3);
                while (i2 < 3) {
                    arrayList2.add(Float.valueOf(((Number) pairArr[i2].g).floatValue()));
                    i2++;
                }
                drawScope.E(new N0.H_2(arrayList, arrayList2, jY, f, 0), f, drawScope.y(), 1.0f, P0.g_2.a, null, 3);
                return Unit.INSTANCE;
            default:
                P0.d_2 drawScope2 = (P0.d_2) obj;
                float fC2 = n0.i_2.c(drawScope2, "$this$Canvas") / 2.0f;
                float fB = M0.f_2.b(drawScope2.b()) / 2.0f;
                long jG2 = android.support.v4.media.session.b_2.g(fC2, fB);
                float fR = drawScope2.R((float) 1.5d);
                float fR2 = drawScope2.R(13);
                float fR3 = drawScope2.R(24);
                // Four tick lines around the center, one every 90 degrees
                for (int i4 = 0; i4 < 4; i4++) {
                    // At 0 degrees fSin is 0 and fCos is -1, so the first tick runs along the
                    // negative y direction. It spans from R(24)−R(13)/2 to R(24)+R(13)/2 off the
                    // center, a length of R(13); the other ticks follow at 90, 180 and 270
                    // degrees.
                    double radians = Math.toRadians(i4 * 90.0d);
                    float fSin = -((float) Math.sin(radians));
                    float fCos = -((float) Math.cos(radians));
                    float fE = M0.c_2.e(jG2);
                    float fF3 = fR2 / 2.0f;
                    float f2 = (fR3 - fF3) * fSin;
                    long j2 = this.$color;
                    P0.d_2.m(drawScope2, j2, android.support.v4.media.session.b_2.g(fE + f2, M0.c_2.f(jG2) + ((fR3 - fF3) * fCos)), android.support.v4.media.session.b_2.g(M0.c_2.e(jG2) + (fSin * (fR3 + fF3)), M0.c_2.f(jG2) + ((fR3 + fF3) * fCos)), fR, 0, 496);
                }
                // The dot's radius is half of R applied to the current state value, so the state
                // must hold a Number or the cast throws.
                P0.d_2.l(drawScope2, this.$color, drawScope2.R(((Number) this.$animState.getValue()).floatValue()) / 2.0f, jG2, null, 0, 120);
                return Unit.INSTANCE;
        }
    }
}
