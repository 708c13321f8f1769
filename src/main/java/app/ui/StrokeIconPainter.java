package app.ui;

/**
 * The draw lambda of ComponentsKt's stroked icons, strokeWidth in dp: kind 1 (ProgressBar) a ring
 * three quarters round with round ends, any other kind (SpacedBox) a box outline with rounded corners.
 */
public final class StrokeIconPainter implements I4.c_2, app.function.ValueChangeAction {
    public final float strokeWidth;
    public final int kind;
    public final long color;

    public StrokeIconPainter(float strokeWidth, int kind, long color) {
        this.strokeWidth = strokeWidth;
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object b(Object drawScope) {
        P0.d_2 canvas = (P0.d_2) drawScope;
        float stroke = this.strokeWidth * canvas.getDensity();
        long topLeft = android.support.v4.media.session.b_2.g(stroke / 2, stroke / 2);
        long size = z.c_2.k(M0.f_2.d(canvas.b()) - stroke, M0.f_2.b(canvas.b()) - stroke);
        if (this.kind == 1) {
            P0.d_2.z(canvas, this.color, -90.0f, 270.0f, false, topLeft, size, 0.0f, new P0.h_2(stroke, 1, 0, 26), 832);
        } else {
            float corner = M0.f_2.d(canvas.b()) * 0.2f;
            P0.d_2.B(canvas, this.color, topLeft, size, W0.c_2.i(corner, corner), new P0.h_2(stroke, 0, 0, 30), 224);
        }
        return v4.o_2.a;
    }
}
