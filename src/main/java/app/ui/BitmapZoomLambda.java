/*
 * Handles one transform-gesture event for a zoomable bitmap. It multiplies the stored scale by the
 * gesture's zoom and keeps the result between 1 and 8. It then moves the stored translation so the
 * zoom is taken around the gesture centroid, and adds the pan. PanoramaUtils.clampTranslation
 * bounds the new translation before it is written back, so both states change together on each
 * call.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.camera.CaptureRequestUtilsKt;
import app.panorama.PanoramaUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class BitmapZoomLambda implements Function4 {
    public final MutableFloatState $scaleAnimatable;
    public final MutableState $viewportSize;
    public final MutableState<M0.c_2> $translationState;
    /**
     * Reaches only clampTranslation; the scale bound applied in invoke is the fixed range 1 to 8.
     */
    public final float MAX_SCALE;
    public final Bitmap $bitmap;
    public final float MAX_OVERSCROLL;

    public BitmapZoomLambda(MutableFloatState scaleAnimatable, MutableState viewportSize, MutableState<M0.c_2> translationState, float maxScale, Bitmap bitmap, float maxOverscroll) {
        this.$scaleAnimatable = scaleAnimatable;
        this.$viewportSize = viewportSize;
        this.$translationState = translationState;
        this.MAX_SCALE = maxScale;
        this.$bitmap = bitmap;
        this.MAX_OVERSCROLL = maxOverscroll;
    }

    @Override
    public final Object invoke(Object centroidArg, Object panArg, Object zoomArg, Object rotationArg) {
        M0.c_2 centroid = (M0.c_2) centroidArg;
        M0.c_2 pan = (M0.c_2) panArg;
        // zoom multiplies the current scale; the rotation argument on the next line is only
        // cast-checked and is otherwise ignored.
        float zoom = (Float) zoomArg;
        ((Float) rotationArg).getClass();
        MutableFloatState scaleState = this.$scaleAnimatable;
        // Example: a scale of 4 and a zoom of 3 give 12, which is clamped to 8; a scale of 1 and a
        // zoom of 0.5 give 0.5, which is raised to 1.
        float newScale = CaptureRequestUtilsKt.coerceIn(scaleState.getFloatValue() * zoom, 1.0f, 8.0f);
        // Computed before setFloatValue, so it divides by the old scale; in the example above the
        // factor is 8 / 4 = 2.
        float scaleFactor = newScale / scaleState.getFloatValue();
        float centroidX = M0.c_2.e(centroid.a);
        // The viewport size is a packed long: its upper 32 bits are the x extent and its lower 32
        // bits the y extent, each halved. A 1080 by 1920 viewport therefore has its centre at 540,
        // 960, and the offset is the centroid measured from there.
        State viewportSize = this.$viewportSize;
        // Centroid relative to the viewport centre
        long centerOffset = android.support.v4.media.session.b_2.g(
                centroidX - (int) (((z1.j_2) viewportSize.getValue()).a >> 32) / 2.0f,
                M0.c_2.f(centroid.a) - (int) (((z1.j_2) viewportSize.getValue()).a & 0xffffffffL) / 2.0f);
        scaleState.setFloatValue(newScale);
        MutableState<M0.c_2> translationState = this.$translationState;
        // Combines the centre offset, the scale factor, the previous translation and the pan into
        // the translation before clamping.
        long translation = M0.c_2.i(M0.c_2.h(centerOffset, M0.c_2.j(scaleFactor, M0.c_2.h(centerOffset, translationState.getValue().a))), pan.a);
        long clamped = PanoramaUtils.clampTranslation(this.MAX_SCALE, this.$bitmap, this.MAX_OVERSCROLL, translation, newScale);
        translationState.setValue(new M0.c_2(clamped));
        return Unit.INSTANCE;
    }
}
