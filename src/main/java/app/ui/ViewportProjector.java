/*
 * Projects a yaw and pitch direction to a pixel position for the camera pose held in cameraInfo.
 * It builds an orthonormal-style basis from the camera's forward vector, a horizontal vector from
 * forward × (0, 1, 0), and a third vector from UiHelpers.Cross of those two. It then takes the dot
 * products of the target direction with each basis vector to get depth, horizontal and vertical
 * parts. These are divided by depth and by tan(fov/2), corrected for aspect ratio on one axis, and
 * mapped from the range -1..1 to pixels with y flipped. The result is null when forward is
 * parallel to the y axis, when the point lies behind or nearly beside the camera, or when the math
 * gives a non-finite value.
 */
package app.ui;

import app.camera.CaptureRequestUtilsKt;
import app.joingroup.ComposeHelpers;
import app.util.UiHelpers;

import kotlin.Triple;

/**
 * Projects a yaw/pitch direction onto the screen. In the final mapping, baseline serves as the width
 * and focalLength as the height.
 */
public final class ViewportProjector {
    public final PanoramaCameraState cameraInfo;
    public final double baseline;
    public final double focalLength;
    public final boolean mirrored;

    public ViewportProjector(final PanoramaCameraState $viewportParams,
                             final double $baseline, final double $focalLength, final boolean $mirrored) {
        this.cameraInfo = $viewportParams;
        this.baseline = $baseline;
        this.focalLength = $focalLength;
        this.mirrored = $mirrored;
    }

    public final ScreenPoint projectPoint(final double yaw, final double pitch) {
        final PanoramaCameraState camera = this.cameraInfo;
        final Vec3 forward = ComposeHelpers.yawPitchToVector(camera.yawDegrees, camera.pitchDegrees);
        // Cross product of the forward vector with the world axis (0, 1, 0).
        final double scaledY = forward.y * 0.0;
        // The result (-forward.z, 0, forward.x) has no y part, so this basis vector is always
        // horizontal and supplies horz below.
        final double vx = scaledY - forward.z * 1.0;
        final double vy = forward.z * 0.0 - 0.0 * forward.x;
        final double vz = forward.x * 1.0 - scaledY;
        final double length = Math.sqrt(vz * vz + (vy * vy + vx * vx));
        // The length is near zero only when forward.x and forward.z are both about 0. No
        // horizontal direction can be formed then, and projection returns null.
        final Vec3 up = (length < 1.0E-9) ? null : new Vec3(vx / length, vy / length, vz / length);
        final Triple<Vec3, Vec3, Vec3> triple = (up == null) ? null : new Triple<Vec3, Vec3, Vec3>(forward,
                up,
                UiHelpers.Cross(up, forward));
        if (triple == null) {
            return null;
        }
        final Vec3 component1 = triple.component1();
        final Vec3 component2 = triple.component2();
        final Vec3 component3 = triple.component3();
        final Vec3 worldPoint = ComposeHelpers.yawPitchToVector(yaw, pitch);
        final double depth = UiHelpers.dotProduct(worldPoint, component1);
        // Rejects points behind the camera, and points whose depth along forward is at most 0.01,
        // before dividing by depth.
        if (depth <= 0.01) {
            return null;
        }
        final double horz = UiHelpers.dotProduct(worldPoint, component2);
        final double vert = UiHelpers.dotProduct(worldPoint, component3);
        // For example, a field of view of 90 gives tan(45°) = 1, so an offset equal to the depth
        // lands exactly at the screen edge.
        final double scale = Math.tan(Math.toRadians(camera.fieldOfViewDegrees / 2.0));
        final double focalLengthPx = CaptureRequestUtilsKt.maxOf(this.focalLength, 1.0);
        // The aspect ratio uses focalLengthPx from maxOf, while screenY below scales by the raw
        // focalLength.
        final double aspectRatio = this.baseline / focalLengthPx;
        double ndcX;
        double ndcY;
        // Mirrored mode divides x by the aspect ratio; the normal mode multiplies y instead, so
        // exactly one axis is corrected.
        if (this.mirrored) {
            ndcY = vert / depth / scale;
            ndcX = horz / depth / scale / aspectRatio;
        } else {
            ndcX = horz / depth / scale;
            ndcY = vert / depth / scale * aspectRatio;
        }
        // Example, not mirrored: baseline 1080, focalLength 1920, field of view 90, horz/depth =
        // 0.5 and vert/depth = 0.5. This gives ndcX 0.5, so screenX = 0.75 × 1080 = 810, and ndcY
        // = 0.5 × 0.5625 = 0.28125, so screenY = 0.71875 × 960 = 690.
        final double screenX = (ndcX + 1.0) / 2.0 * this.baseline;
        final double screenY = (1.0 - ndcY) / 2.0 * this.focalLength;
        // A field of view of 0 makes scale 0. Dividing by it gives an infinite or NaN value, which
        // this check turns into null.
        return (Double.isInfinite(screenX) || Double.isNaN(screenX) || Double.isInfinite(screenY) || Double.isNaN(screenY)) ? null : new ScreenPoint(screenX, screenY);
    }
}
