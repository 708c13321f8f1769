/*
 * Draws the crop screen's canvas each frame. It places the scaled bitmap so the canvas center plus
 * the pan offset is the image center. It then covers the area outside a circle of circleSize with
 * a translucent dark fill and outlines the circle with a thin light ring. Zoom and pan come from
 * the same shared mutable state that CropAction reads, so both agree on scale and offset.
 */
package ui;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import checks.Checks;
import core.UnitValue;
import crop.CropMath;
import drawing.DrawContext;
import drawing.StrokeStyle;
import geometry.OffsetValue;
import geometry.RectBounds;
import geometry.SizeOps;
import graphics.Colors;
import graphics.GraphicsFactory;
import graphics.ImageHandle;
import graphics.PathOps;
import graphics.PathWrapper;
import lambdas.Func1;
import runtime.MutableFloat;
import runtime.MutableValue;
import shared.Helpers;
import units.IntPacking;
import util.Utils;

public final class CropOverlayDrawer implements Func1 {
    public final float circleSize;
    public final float baseScale;
    public final Bitmap bitmap;
    public final ImageHandle image;
    public final MutableFloat zoom;
    public final MutableValue offset;

    public CropOverlayDrawer(float circleSize, float baseScale, Bitmap bitmap, ImageHandle image, MutableFloat zoom,
            MutableValue offset) {
        this.circleSize = circleSize;
        this.baseScale = baseScale;
        this.bitmap = bitmap;
        this.image = image;
        this.zoom = zoom;
        this.offset = offset;
    }

    // Draws the image and dims everything outside the circular crop area
    @Override
    public final Object invoke(Object o1) {
        DrawContext drawScope = (DrawContext) o1;
        Checks.checkParameter(drawScope, "$this$Canvas");
        float size = circleSize;
        // Nothing is drawn while the circle size is zero or negative; the method still returns
        // Unit.
        if (!(size <= 0.0F)) {
            MutableFloat zoomState = this.zoom;
            float currentZoom = zoomState.floatValue();
            float baseScale = this.baseScale;
            // Same scale as the crop: source pixels times scale gives screen pixels for the drawn
            // image size.
            float scale = currentZoom * baseScale;
            Bitmap bitmap = this.bitmap;
            float drawnWidth = bitmap.getWidth() * scale;
            float drawnHeight = bitmap.getHeight() * scale;
            // The crop circle is centered on the canvas, built from half its width and height.
            long center = android.support.v4.media.session.b_2.g(SizeOps.width(drawScope.size()) / 2.0F,
                    SizeOps.height(drawScope.size()) / 2.0F);
            // Top-left corner of the image is the canvas center plus pan, minus half the drawn
            // size; e.g. an 800x800 canvas, a 1000x600 drawn image and zero pan give (-100, 100).
            long topLeft = OffsetValue.minus(
                    OffsetValue.plus(center,
                            CropMath.panOffset(baseScale, bitmap, size, ((OffsetValue) offset.getValue()).packed, zoomState.floatValue())),
                    android.support.v4.media.session.b_2.g(drawnWidth / 2.0F, drawnHeight / 2.0F));
            // The whole bitmap is the source region; only the destination is scaled and offset,
            // with each value rounded to whole pixels.
            long srcSize = IntPacking.packSize(bitmap.getWidth(), bitmap.getHeight());
            long dstOffset = Helpers.packOffset(Utils.roundToInt(OffsetValue.x(topLeft)), Utils.roundToInt(OffsetValue.y(topLeft)));
            long dstSize = IntPacking.packSize(Utils.roundToInt(drawnWidth), Utils.roundToInt(drawnHeight));
            DrawContext.drawImageDefault(drawScope, image, 0L, srcSize, dstOffset, dstSize, 0.0F, null, 2, 480);
            // The mask is the full canvas rectangle plus the crop circle. Fill type 1 makes the
            // overlap read as a hole, so only the area outside the circle gets painted.
            PathWrapper mask = GraphicsFactory.newPath();
            mask.setFillType(1);
            PathOps.addRect(mask, new RectBounds(0.0F, 0.0F, SizeOps.width(drawScope.size()), SizeOps.height(drawScope.size())));
            // The circle's bounding square is centered on the canvas with half of circleSize as
            // its radius.
            float radius = size / 2.0F;
            float left = OffsetValue.x(center) - radius;
            float top = OffsetValue.y(center) - radius;
            float right = OffsetValue.x(center) + radius;
            float bottom = OffsetValue.y(center) + radius;
            // The RectF is created once and kept on the path wrapper, then reused as the oval
            // bounds on later calls.
            if (mask.bounds == null) {
                mask.bounds = new RectF();
            }
            RectF oval = mask.bounds;
            Checks.checkNotNull(oval);
            oval.set(left, top, right, bottom);
            RectF ovalBounds = mask.bounds;
            Checks.checkNotNull(ovalBounds);
            Path.Direction direction = GraphicsFactory.toDirection(1);
            mask.path.addOval(ovalBounds, direction);
            // Dark color at 62% alpha over the masked area dims everything outside the circle.
            DrawContext.drawPathDefault(drawScope, mask, Colors.withAlpha(0.62F, Colors.DARK), 0.0F, null, 60);
            // A 1.5 dp stroke in the light color at 90% alpha marks the circle's edge.
            DrawContext.drawCircleDefault(drawScope, Colors.withAlpha(0.9F, Colors.LIGHT), radius, center,
                    new StrokeStyle(drawScope.dpToPx((float) 1.5), 0, 0, 30), 0, 104);
        }
        return UnitValue.INSTANCE;
    }
}
