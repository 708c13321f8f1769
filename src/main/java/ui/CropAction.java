/*
 * Turns the current crop view into a bitmap when invoked. It reads zoom and pan from the shared
 * mutable state and maps the on-screen crop square back into source pixels. It clamps that square
 * inside the bitmap, draws it into a new square bitmap and passes the result to onCropped. The
 * scale and the CropMath.panOffset call use the same inputs as CropOverlayDrawer.
 */
package ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import checks.Checks;
import core.UnitValue;
import crop.CropMath;
import geometry.OffsetValue;
import lambdas.Func0;
import lambdas.Func1;
import ranges.RangeUtils;
import runtime.MutableFloat;
import runtime.MutableValue;
import util.Utils;

public final class CropAction implements Func0 {
    public final Func1 onCropped;
    public final Bitmap bitmap;
    public final float cropSize;
    public final float baseScale;
    public final MutableFloat zoom;
    public final MutableValue offset;

    public CropAction(Func1 onCropped, Bitmap bitmap, float cropSize, float baseScale, MutableFloat zoom, MutableValue offset) {
        this.onCropped = onCropped;
        this.bitmap = bitmap;
        this.cropSize = cropSize;
        this.baseScale = baseScale;
        this.zoom = zoom;
        this.offset = offset;
    }

    // Cuts the square under the crop circle out of the source, at most 1024 px wide, on a white background
    @Override
    public final Object invoke() {
        MutableFloat zoomState = this.zoom;
        float currentZoom = zoomState.floatValue();
        float baseScale = this.baseScale;
        // Screen pixels per source pixel, so screen lengths divided by scale become source
        // lengths; e.g. cropSize 300, baseScale 0.5, zoom 2 gives scale 1.0 and a 300 px source
        // side.
        float scale = currentZoom * baseScale;
        long pan = ((OffsetValue) offset.getValue()).packed;
        float panZoom = zoomState.floatValue();
        Bitmap source = this.bitmap;
        float cropSize = this.cropSize;
        // The pan offset in screen pixels, computed from the stored pan and the current zoom.
        long center = CropMath.panOffset(baseScale, source, cropSize, pan, panZoom);
        int maxSide = Math.min(source.getWidth(), source.getHeight());
        // The side is kept between 1 and the bitmap's shorter edge, so the square can always fit
        // inside the source.
        float side = RangeUtils.coerceFloat(cropSize / scale, 1.0F, maxSide);
        // Moving the image by dx on screen puts the view center dx/scale source pixels the other
        // way; e.g. width 1000, x 100, scale 2 gives centerX 450.
        float centerX = source.getWidth() / 2.0F - OffsetValue.x(center) / scale;
        float centerY = source.getHeight() / 2.0F - OffsetValue.y(center) / scale;
        float half = side / 2.0F;
        // Clamping left and top keeps the whole square inside the bitmap; the max with 0 keeps the
        // upper bound from going negative.
        float left = RangeUtils.coerceFloat(centerX - half, 0.0F, Math.max(0.0F, source.getWidth() - side));
        float top = RangeUtils.coerceFloat(centerY - half, 0.0F, Math.max(0.0F, source.getHeight() - side));
        // Rounding can push the rectangle past an edge by a pixel, so the integer values are
        // clamped again against the rounded side.
        int sidePx = RangeUtils.coerceInt(Utils.roundToInt(side), 1, maxSide);
        int leftPx = RangeUtils.coerceInt(Utils.roundToInt(left), 0, source.getWidth() - sidePx);
        int topPx = RangeUtils.coerceInt(Utils.roundToInt(top), 0, source.getHeight() - sidePx);
        // Output is capped at 1024 px and smaller crops keep their native size; e.g. sidePx 2000
        // is scaled down to 1024, while 600 stays 600.
        int outputSize = 1024;
        if (sidePx <= 1024) {
            outputSize = sidePx;
        }
        Bitmap cropped = Bitmap.createBitmap(outputSize, outputSize, Bitmap.Config.ARGB_8888);
        Checks.checkExpression(cropped, "createBitmap(...)");
        Canvas canvas = new Canvas(cropped);
        // Opaque white fill, so transparent source pixels come out white rather than clear.
        canvas.drawColor(-1);
        // Anti-alias plus bitmap filtering (flags 1 and 2), which smooths the scaling from sidePx
        // to outputSize.
        Paint paint = new Paint(3);
        canvas.drawBitmap(source, new Rect(leftPx, topPx, leftPx + sidePx, sidePx + topPx), new Rect(0, 0, outputSize, outputSize), paint);
        onCropped.invoke(cropped);
        return UnitValue.INSTANCE;
    }
}
