package crop;

import android.graphics.Bitmap;
import androidx.compose.ui.geometry.OffsetKt;
import geometry.OffsetValue;

/**
 * The avatar crop's limits: the zoom stays between MIN_ZOOM and MAX_ZOOM, and the pan keeps the
 * drawn bitmap over the whole crop circle.
 */
public final class CropMath {
    public static final float MIN_ZOOM = 1.0F;
    public static final float MAX_ZOOM = 5.0F;

    private CropMath() {}

    /**
     * The pan (packed offset) held to what the bitmap, drawn at baseScale times zoom, allows: at most
     * half of what the drawn bitmap is wider (taller) than the crop, each way.
     */
    public static long panOffset(float baseScale, Bitmap bitmap, float cropSize, long pan, float zoom) {
        float scale = baseScale * zoom;
        float maxX = Math.max(0.0F, (bitmap.getWidth() * scale - cropSize) / 2.0F);
        float maxY = Math.max(0.0F, (bitmap.getHeight() * scale - cropSize) / 2.0F);
        float x = Math.max(-maxX, Math.min(maxX, OffsetValue.x(pan)));
        float y = Math.max(-maxY, Math.min(maxY, OffsetValue.y(pan)));
        return OffsetKt.Offset(x, y);
    }
}
