/*
 * Decides which scene marker a screen tap selects. findNodeAt and findItemAt walk hotspots or
 * scene jumps, project each yaw and pitch through the ViewportProjector and skip markers that
 * project to null. Each remaining marker's screen point, icon scale factor and optional label go
 * to isPointInHit, and the first match is returned. isPointInHit sizes its circle from hitRadius
 * and, for a non-empty label, also measures a text pill to the marker's right.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.offline.NativeHotspot;
import app.offline.NativeProject;
import app.offline.Scene;
import app.offline.SceneJumpItem;
import app.panorama.PanoramaUtils;

/**
 * Scene editor hotspot/jump hit-testing: a tap hits a marker when it lands inside the
 * marker's circle or, when labels are shown, inside its name pill.
 */
public abstract class SceneHitTest {
    public static final float nodeSize = 34f;
    public static final float lineSpacing = 44f;
    public static final float rowSpacing = 28f;
    /**
     * Half of nodeSize, so 17; multiplied by the scale when placing the label pill.
     */
    public static final float labelInset = nodeSize / 2f;
    public static final float edgeGap = 14f;

    /** Size (dp) of a marker's hit circle at the given scale; never below lineSpacing. */
    public static float hitRadius(double scale) {
        z1.e_2 minSize = new z1.e_2(lineSpacing);
        // Example: scale 1 gives 34 and scale 2 gives 68, each compared with the 44 of
        // lineSpacing; whichever compareTo ranks higher is returned through its g field.
        float scaled = nodeSize * (float) scale;
        z1.e_2 scaledSize = new z1.e_2(scaled);
        return (minSize.compareTo(scaledSize) < 0 ? scaledSize : minSize).g;
    }

    public static boolean isPointInHit(float tapX, float tapY, double cx, double cy, double scale, String label, z1.b_2 d) {
        J4.j_2.e(d, "density");
        float hitRadiusPx = d.R(hitRadius(scale));
        double x = tapX;
        double dx = x - cx;
        double y = tapY;
        double dy = y - cy;
        // The circle test uses half of hitRadiusPx as its radius and compares squared distances,
        // so no square root is needed; a tap 3 across and 4 down from the centre is 5 away and
        // hits when half is at least 5.
        float half = hitRadiusPx / 2.0f;
        if (dy * dy + dx * dx <= half * half) {
            return true;
        }
        // The label pill starts to the right of the marker and is centred on cy.
        if (label != null && label.length() != 0) {
            float two = 2;
            float halfHit = hitRadius(scale) / two;
            // The pill's left edge is the circle's left edge plus d.R of labelInset times scale,
            // plus 8, plus half of hitRadius; at scale 1 that inner sum is 17 + 8 + half of
            // hitRadius(1).
            double leftPx = cx - hitRadiusPx / two + d.R(labelInset * (float) scale + 8 + halfHit);
            // A new bold, anti-aliased TextPaint is built on every call and measures the label's
            // own text bounds; d.R(18) and d.R(10) are then added to the width and height as
            // padding.
            Paint labelPaint = new TextPaint();
            labelPaint.setAntiAlias(true);
            labelPaint.setTextSize(d.S(PanoramaUtils.getSp(12)));
            labelPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            Rect labelBounds = new Rect();
            labelPaint.getTextBounds(label, 0, label.length(), labelBounds);
            float labelW = labelBounds.width() + d.R(18);
            float labelHeight = labelBounds.height() + d.R(10);
            if (x >= leftPx && x <= leftPx + labelW) {
                double halfHeight = labelHeight / two;
                if (y >= cy - halfHeight && y <= cy + halfHeight) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /** The hotspot whose hitbox (icon dot or label pill) contains the tap, or null. Front-most
     *  (last) wins. */
    public static NativeHotspot findNodeAt(float x, float y, ViewportProjector p, Scene s, z1.b_2 d, boolean showLabels) {
        J4.j_2.e(s, "scene");
        J4.j_2.e(d, "density");
        List hotspots = s.hotspots;
        J4.j_2.e(hotspots, "<this>");
        Iterator iterator = new R4.d_2(hotspots).iterator();
        while (true) {
            ListIterator cursor = (ListIterator) ((E0.F_2) iterator).w;
            boolean hasPrevious = cursor.hasPrevious();
            // label is reset to null on every pass, so a hotspot only gets a pill test when
            // showLabels is true.
            String label = null;
            if (!hasPrevious) {
                return null;
            }
            NativeHotspot hotspot = (NativeHotspot) cursor.previous();
            ScreenPoint pt = p.projectPoint(hotspot.yaw, hotspot.pitch);
            if (pt == null) {
                continue;
            }
            if (showLabels) {
                label = hotspot.name;
            }
            double scale = hotspot.icon.getScaleFactor();
            if (isPointInHit(x, y, pt.screenX, pt.screenY, scale, label, d)) {
                return hotspot;
            }
        }
    }

    /** The jump whose hitbox (marker dot or target-name pill) contains the tap, or null. The
     *  pill shows the title of the project's scene the jump leads to. Front-most (last) wins. */
    public static SceneJumpItem findItemAt(float x, float y, ViewportProjector p, Scene s, NativeProject proj, z1.b_2 d, boolean showLabels) {
        J4.j_2.e(s, "scene");
        J4.j_2.e(proj, "project");
        J4.j_2.e(d, "density");
        List jumps = s.sceneJumps;
        J4.j_2.e(jumps, "<this>");
        Iterator iterator = new R4.d_2(jumps).iterator();
        while (true) {
            ListIterator cursor = (ListIterator) ((E0.F_2) iterator).w;
            boolean hasPrevious = cursor.hasPrevious();
            String label = null;
            if (!hasPrevious) {
                return null;
            }
            SceneJumpItem item = (SceneJumpItem) cursor.previous();
            ScreenPoint pt = p.projectPoint(item.yaw, item.pitch);
            if (pt == null) {
                continue;
            }
            if (showLabels) {
                // Linear search of proj.panoramas for the first scene where J4.j_2.a holds between
                // its panoId and the jump's targetPanoId; with no such scene the label stays null
                // and only the marker circle is tested.
                Iterator panoramas = proj.panoramas.iterator();
                Object found;
                do {
                    if (!panoramas.hasNext()) {
                        found = null;
                        break;
                    }
                    found = panoramas.next();
                } while (!J4.j_2.a(((Scene) found).panoId, item.target.targetPanoId));
                Scene target = (Scene) found;
                if (target != null) {
                    label = target.title;
                }
            }
            double scale = item.icon.getScaleFactor();
            if (isPointInHit(x, y, pt.screenX, pt.screenY, scale, label, d)) {
                return item;
            }
        }
    }
}
