/*
 * Draws a white, round-capped chevron that points left, centred on the drawable's bounds. Its
 * stroke width and arm length come from the size given at construction, not from the bounds. draw,
 * setAlpha and setColorFilter all share the one Paint built in the constructor, so alpha and
 * filter changes apply to every later draw.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class BackArrowDrawable extends Drawable {
   public final float size;
   public final Paint paint;

   public BackArrowDrawable(float size) {
      this.size = size;
      // Flag 1 is Paint.ANTI_ALIAS_FLAG, and color -1 is opaque white.
      Paint paint = new Paint(1);
      paint.setColor(-1);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(size * 0.14F);
      paint.setStrokeCap(Paint.Cap.ROUND);
      paint.setStrokeJoin(Paint.Join.ROUND);
      this.paint = paint;
   }

   @Override
   public final void draw(Canvas canvas) {
      J4.j_2.e(canvas, "canvas");
      Rect bounds = this.getBounds();
      J4.j_2.d(bounds, "getBounds(...)");
      float centerX = bounds.exactCenterX();
      float centerY = bounds.exactCenterY();
      // For size 100, arm is 28, rightX is centerX + 9.8 and leftX is centerX - 12.6, so the lines
      // run from (cx+9.8, cy-28) to the tip (cx-12.6, cy) and back to (cx+9.8, cy+28).
      float arm = this.size * 0.28F;
      float rightX = centerX + arm * 0.35F;
      float leftX = centerX - arm * 0.45F;
      Paint paint = this.paint;
      canvas.drawLine(rightX, centerY - arm, leftX, centerY, paint);
      canvas.drawLine(leftX, centerY, rightX, centerY + arm, paint);
   }

   @Override
   public final int getOpacity() {
      // -3 is PixelFormat.TRANSLUCENT.
      return -3;
   }

   @Override
   public final void setAlpha(int alpha) {
      this.paint.setAlpha(alpha);
   }

   @Override
   public final void setColorFilter(ColorFilter filter) {
      this.paint.setColorFilter(filter);
   }
}
