/*
 * Draws one of six small vector icons into a canvas draw scope, choosing the icon by id and
 * painting every shape in the stored color. Positions, sizes and stroke widths are fractions of
 * the canvas width, and most icons also scale vertically with the canvas height, so each icon
 * stretches to fit its box. Depending on the icon, the selected flag changes the shape itself,
 * adds an extra mark, or thickens the stroke. An instance is built once with its id, color and
 * flag; invoke is then called with the draw scope as its argument and returns Unit.
 */
package app.ui;

import android.support.v4.media.session.OffsetPacker;

import app.drawctx.DrawContextState;
import app.geometry.SizeMath;
import app.helpers.ComposeStateHelper;
import app.music.ui.HotspotComposables;
import app.panorama.ComposeInternals;
import app.render.OutlineStyle;
import app.render.PaintScope;
import app.shapes.PathFactory;
import app.shapes.ShapePath;
import app.sizing.SizePacker;
import app.transforms.CanvasTransform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IconPainter implements app.function.ValueChangeAction {
   /**
    * Icon selector read by invoke: 0 to 4 pick specific icons, and any other value falls through
    * to the ring icon.
    */
   public final int id;
   public final long color;
   public final boolean selected;

   public IconPainter(long color, boolean selected, int id) {
      this.id = id;
      this.color = color;
      this.selected = selected;
   }

   /**
    * Assigns the same three fields as the other constructor and only the parameter order differs,
    * so either call shape produces an equivalent painter.
    */
   public IconPainter(boolean selected, long color, int id) {
      this.id = id;
      this.selected = selected;
      this.color = color;
   }

   @Override
   public final Object invoke(Object arg) {
      // Stroke fraction used only by the box icon when it is not selected; the selected box uses
      // 0.095 instead.
      float thinFraction = 0.08F;
      Unit unit = Unit.INSTANCE;
      boolean selected = this.selected;
      // id selects which icon is drawn
      switch(this.id) {
      case 0: {
         // This icon reads only the width, so on a non-square canvas both the bars and the
         // triangle are laid out in a width-sized square anchored at the top-left.
         PaintScope scope = (PaintScope)arg;
         float width = ComposeStateHelper.canvasWidth(scope, "$this$Canvas");
         long color = this.color;
         // When selected, two equal vertical bars are drawn; with width 100 each bar is 18 wide
         // and 64 tall, placed at x 22 and x 60, both starting at y 18.
         if (selected) {
            float barWidth = width * 0.18F;
            long leftBar = OffsetPacker.pack(0.22F * width, barWidth);
            float barHeight = 0.64F * width;
            PaintScope.drawRectangle(scope, color, leftBar, SizePacker.pack(barWidth, barHeight), 0.0F, 120);
            PaintScope.drawRectangle(scope, color, OffsetPacker.pack(width * 0.6F, barWidth), SizePacker.pack(barWidth, barHeight), 0.0F, 120);
         } else {
            // When not selected, a filled triangle points right: its base sits at x = 0.28 of
            // width from y 0.16 to 0.84, and its tip is at (0.86, 0.5).
            ShapePath triangle = PathFactory.newPath();
            float left = width * 0.28F;
            triangle.moveTo(left, 0.16F * width);
            triangle.lineTo(0.86F * width, width * 0.5F);
            triangle.lineTo(left, width * 0.84F);
            triangle.close();
            PaintScope.drawShapePath(scope, triangle, color, 0.0F, null, 60);
         }

         return unit;
      }
      case 1: {
         long color = this.color;
         PaintScope scope = (PaintScope)arg;
         float width = ComposeStateHelper.canvasWidth(scope, "$this$Canvas");
         float height = SizeMath.height(scope.getSize());
         // Selected thickens the outline from 8.5 to 10 percent of the width; both rounded
         // rectangles share this stroke.
         float strokeFraction = selected ? 0.1F : 0.085F;
         OutlineStyle stroke = new OutlineStyle(width * strokeFraction, 1, 1, 18);
         // Rotation pivot near the top right of the back card, at 62 percent of the width and 30
         // percent of the height.
         long pivot = OffsetPacker.pack(width * 0.62F, height * 0.3F);
         DrawContextState context = scope.getDrawContext();
         long savedSize = context.getSize();
         // The canvas state is saved so that the 18-degree rotation applies only to the back card;
         // the frame, disc and ridge drawn after the restore stay upright.
         context.getCanvas().save();
         // the back card is drawn rotated around the pivot
         try {
            ((CanvasTransform)context.getTransform()).rotate(18.0F, pivot);
            long backTopLeft = OffsetPacker.pack(0.3F * width, height * 0.04F);
            long backSize = SizePacker.pack(0.6F * width, height * 0.46F);
            float backRadius = 0.07F * width;
            PaintScope.drawRoundedRect(scope, color, backTopLeft, backSize, HotspotComposables.cornerRadius(backRadius, backRadius), stroke, 224);
         } catch (Throwable e) {
            ComposeInternals.restoreTransform(context, savedSize);
            throw e;
         }

         // On the normal path, the canvas is restored and the draw-context size captured before
         // the rotation is put back.
         context.getCanvas().restore();
         context.setSize(savedSize);
         // The front frame spans x 0.04 to 0.74 of the width and y 0.34 to 0.92 of the height; the
         // disc and ridge below are placed by frame-relative fractions offset by the frame's
         // top-left corner.
         float left = 0.04F * width;
         float top = height * 0.34F;
         float frameWidth = width * 0.7F;
         float frameHeight = height * 0.58F;
         long frameTopLeft = OffsetPacker.pack(left, top);
         long frameSize = SizePacker.pack(frameWidth, frameHeight);
         float frameRadius = 0.08F * width;
         PaintScope.drawRoundedRect(scope, color, frameTopLeft, frameSize, HotspotComposables.cornerRadius(frameRadius, frameRadius), stroke, 224);
         // Filled disc at 28 percent across and 32 percent down the frame, with a radius of 6.5
         // percent of the width.
         PaintScope.drawDisc(scope, color, width * 0.065F, OffsetPacker.pack(0.28F * frameWidth + left, 0.32F * frameHeight + top), null, 0, 120);
         // Closed, filled ridge: both ends sit on a baseline 86 percent down the frame, with peaks
         // at 46 and 40 percent and a dip at 64 percent between them.
         ShapePath ridge = PathFactory.newPath();
         float baseY = 0.86F * frameHeight + top;
         ridge.moveTo(0.12F * frameWidth + left, baseY);
         ridge.lineTo(0.34F * frameWidth + left, 0.46F * frameHeight + top);
         ridge.lineTo(frameWidth * 0.5F + left, 0.64F * frameHeight + top);
         ridge.lineTo(0.7F * frameWidth + left, frameHeight * 0.4F + top);
         ridge.lineTo(frameWidth * 0.88F + left, baseY);
         ridge.close();
         PaintScope.drawShapePath(scope, ridge, color, 0.0F, null, 60);
         return unit;
      }
      case 2: {
         PaintScope scope = (PaintScope)arg;
         float width = ComposeStateHelper.canvasWidth(scope, "$this$Canvas");
         float height = SizeMath.height(scope.getSize());
         // The stroke is 9.5 percent of the width when selected and 8 percent otherwise; the same
         // width is passed to the separate segments so every edge matches.
         float strokeWidth = width * (selected ? 0.095F : thinFraction);
         OutlineStyle stroke = new OutlineStyle(strokeWidth, 1, 1, 18);
         // The front face spans x 0.14 to 0.62 of the width and y 0.38 to 0.90 of the height; the
         // back face is shifted right by depthX and up by depthY.
         float left = 0.14F * width;
         float right = 0.62F * width;
         float top = height * 0.38F;
         float bottom = height * 0.9F;
         float depthX = width * 0.28F;
         float depthY = height * 0.26F;
         // Splits the front face into three equal rows; with height 100 the row height is 52 / 3,
         // about 17.33, which puts the divider lines near y 55.33 and 72.67.
         float rowHeight = (bottom - top) / 3.0F;
         ShapePath front = PathFactory.newPath();
         front.moveTo(left, top);
         front.lineTo(right, top);
         front.lineTo(right, bottom);
         front.lineTo(left, bottom);
         front.close();
         long color = this.color;
         PaintScope.drawShapePath(scope, front, color, 0.0F, stroke, 52);
         float firstRow = top + rowHeight;
         PaintScope.drawSegment(scope, color, OffsetPacker.pack(left, firstRow), OffsetPacker.pack(right, firstRow), strokeWidth, 1, 480);
         float secondRow = rowHeight * 2 + top;
         PaintScope.drawSegment(scope, color, OffsetPacker.pack(left, secondRow), OffsetPacker.pack(right, secondRow), strokeWidth, 1, 480);
         ShapePath lid = PathFactory.newPath();
         lid.moveTo(left, top);
         float backTop = top - depthY;
         lid.lineTo(left + depthX, backTop);
         float backRight = depthX + right;
         lid.lineTo(backRight, backTop);
         lid.lineTo(right, top);
         lid.close();
         PaintScope.drawShapePath(scope, lid, color, 0.0F, stroke, 52);
         // The right side face runs from the front right edge to the back right edge, whose bottom
         // is also raised by depthY.
         ShapePath side = PathFactory.newPath();
         side.moveTo(right, top);
         side.lineTo(backRight, backTop);
         side.lineTo(backRight, bottom - depthY);
         side.lineTo(right, bottom);
         side.close();
         PaintScope.drawShapePath(scope, side, color, 0.0F, stroke, 52);
         // Continues each divider across the side face, rising by depthY so it stays parallel to
         // the top edge.
         PaintScope.drawSegment(scope, color, OffsetPacker.pack(right, firstRow), OffsetPacker.pack(backRight, firstRow - depthY), strokeWidth, 1, 480);
         PaintScope.drawSegment(scope, color, OffsetPacker.pack(right, secondRow), OffsetPacker.pack(backRight, secondRow - depthY), strokeWidth, 1, 480);
         return unit;
      }
      case 3: {
         PaintScope scope = (PaintScope)arg;
         float width = ComposeStateHelper.canvasWidth(scope, "$this$Canvas");
         float height = SizeMath.height(scope.getSize());
         // The stroke width is fixed at 10 percent of the width, whatever the selection.
         float strokeWidth = width * 0.1F;
         ShapePath outline = PathFactory.newPath();
         float leftX = 0.04F * width;
         float midY = height * 0.5F;
         outline.moveTo(leftX, midY);
         float nearX = 0.26F * width;
         float upperY = 0.16F * height;
         float farX = 0.74F * width;
         // The upper and lower cubic curves share the end points (0.04, 0.5) and (0.96, 0.5) and
         // mirror their control points about mid-height, giving a closed lens-shaped outline.
         outline.androidPath.cubicTo(nearX, upperY, farX, upperY, width * 0.96F, midY);
         float lowerY = height * 0.84F;
         outline.androidPath.cubicTo(farX, lowerY, nearX, lowerY, leftX, midY);
         outline.close();
         OutlineStyle stroke = new OutlineStyle(strokeWidth, 1, 1, 18);
         long color = this.color;
         PaintScope.drawShapePath(scope, outline, color, 0.0F, stroke, 52);
         float pupilRadius = 0.12F * width;
         PaintScope.drawDisc(scope, color, pupilRadius, OffsetPacker.pack(width * 0.5F, midY), null, 0, 120);
         // Selected adds a diagonal stroke 15 percent thicker than the outline, running from (0.12
         // width, lower control y) up to (0.88 width, upper control y); its start x reuses the
         // pupil radius value.
         if (selected) {
            PaintScope.drawSegment(scope, color, OffsetPacker.pack(pupilRadius, lowerY), OffsetPacker.pack(width * 0.88F, upperY), strokeWidth * 1.15F, 1, 480);
         }

         return unit;
      }
      case 4: {
         PaintScope scope = (PaintScope)arg;
         float width = ComposeStateHelper.canvasWidth(scope, "$this$Canvas");
         float height = SizeMath.height(scope.getSize());
         // Uses the same selected and unselected stroke fractions as the framed-card icon.
         float strokeFraction = selected ? 0.1F : 0.085F;
         OutlineStyle stroke = new OutlineStyle(strokeFraction * width, 1, 1, 18);
         // Closed top diamond with vertices at top (0.5, 0.1), right (0.92, 0.32), bottom (0.5,
         // 0.54) and left (0.08, 0.32), given as width and height fractions.
         ShapePath topLayer = PathFactory.newPath();
         float centerX = width * 0.5F;
         topLayer.moveTo(centerX, height * 0.1F);
         float rightX = 0.92F * width;
         float sideY = height * 0.32F;
         topLayer.lineTo(rightX, sideY);
         topLayer.lineTo(centerX, height * 0.54F);
         float leftX = width * 0.08F;
         topLayer.lineTo(leftX, sideY);
         topLayer.close();
         long color = this.color;
         PaintScope.drawShapePath(scope, topLayer, color, 0.0F, stroke, 52);
         // Each offset repeats the diamond's lower half as an open chevron shifted down; offset
         // 0.18 gives edge points at y 0.50 and a middle point at y 0.72 of the height.
         float[] offsets = new float[]{0.18F, 0.36F};

         int index;
         for(index = 0; index < 2; ++index) {
            float offset = offsets[index];
            ShapePath layer = PathFactory.newPath();
            float edgeY = (offset + 0.32F) * height;
            layer.moveTo(leftX, edgeY);
            layer.lineTo(centerX, (offset + 0.54F) * height);
            layer.lineTo(rightX, edgeY);
            PaintScope.drawShapePath(scope, layer, color, 0.0F, stroke, 52);
         }

         return unit;
      }
      default: {
         PaintScope scope = (PaintScope)arg;
         // The default case draws a stroked ring whose stroke is 10 percent of the width.
         float strokeWidth = SizeMath.width(scope.getSize()) * 0.1F;
         float fullWidth = SizeMath.width(scope.getSize());
         long center = OffsetPacker.pack(fullWidth / (float)2, SizeMath.height(scope.getSize()) / (float)2);
         // The radius shrinks by half the stroke so the stroke's outer edge meets the canvas edge:
         // width 100 gives stroke 10 and radius 45, reaching out to 50.
         float radius = SizeMath.width(scope.getSize()) / (float)2 - strokeWidth / (float)2;
         OutlineStyle ring = new OutlineStyle(strokeWidth, 0, 0, 30);
         long color = this.color;
         PaintScope.drawDisc(scope, color, radius, center, ring, 0, 104);
         // Selected adds a filled center disc whose radius comes from dimensionFraction with 0.28.
         if (selected) {
            PaintScope.drawDisc(scope, color, ComposeStateHelper.dimensionFraction(scope, 0.28F), center, null, 0, 120);
         }

         return unit;
      }
      }
   }
}
