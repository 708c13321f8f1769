package app.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressRingDrawer implements Function1 {
    public final float progress;

    public ProgressRingDrawer(float f) {
        this.progress = f;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope Canvas = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        // Inset by half the stroke and shrink by the full stroke so the ring stays inside the
        // canvas. A 100 px canvas with a 5 px stroke draws a 95 px oval at 2.5.
        float fPx = Canvas.R(5);
        long j = android.support.v4.media.session.b_2.g(fPx / 2, fPx / 2);
        long sizeOf = z.c_2.k(M0.f_2.d(Canvas.b()) - fPx, M0.f_2.b(Canvas.b()) - fPx);
        P0.h_2 stroke = new P0.h_2(fPx, 0, 0, 30);
        // Full 360 degree track in a faint 0.18 alpha colour. The progress arc drawn over it
        // starts at -90 (top), and a progress of 0.25 sweeps 90 degrees.
        DrawScope.z(Canvas, N0.s_2.b(0.18f, N0.s_2.c), 0.0f, 360.0f, false, j, sizeOf, 0.0f, stroke, 832);
        DrawScope.z(Canvas, AnimationConstants.accentColor, -90.0f, this.progress * 360.0f, false, android.support.v4.media.session.b_2.g(fPx / 2, fPx / 2), z.c_2.k(M0.f_2.d(Canvas.b()) - fPx, M0.f_2.b(Canvas.b()) - fPx), 0.0f, new P0.h_2(fPx, 1, 0, 26), 832);
        return Unit.INSTANCE;
    }
}
