/*
 * Immutable bearing made of a direction x and y and an angle in degrees, with value equality.
 * Fields are compared with Float.compare, so NaN matches NaN and 0.0 differs from -0.0.
 */
package app.capture;

import compose.ComposeInternals;

public final class TargetBearing {
    public final float directionX;
    public final float directionY;
    public final float degrees;

    public TargetBearing(float directionX, float directionY, float degrees) {
        this.directionX = directionX;
        this.directionY = directionY;
        this.degrees = degrees;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetBearing)) {
            return false;
        }
        TargetBearing targetBearing = (TargetBearing) obj;
        // All three floats must match for two bearings to be equal.
        return Float.compare(this.directionX, targetBearing.directionX) == 0 && Float.compare(this.directionY, targetBearing.directionY) == 0 && Float.compare(this.degrees, targetBearing.degrees) == 0;
    }

    @Override
    public final int hashCode() {
        // Computed as hash(directionX)*31 mixed with directionY by ComposeInternals.mixFloat with
        // factor 31, plus Float.hashCode(degrees).
        return Float.hashCode(this.degrees) + ComposeInternals.mixFloat(this.directionY, Float.hashCode(this.directionX) * 31, 31);
    }

    @Override
    public final String toString() {
        // Output lists x, y and degrees in that order, for example TargetBearing(directionX=1.0,
        // directionY=0.0, degrees=90.0).
        float x = this.directionX;
        float y = this.directionY;
        float angle = this.degrees;
        StringBuilder sb = new StringBuilder("TargetBearing(directionX=");
        sb.append(x);
        sb.append(", directionY=");
        sb.append(y);
        sb.append(", degrees=");
        sb.append(angle);
        sb.append(")");
        return sb.toString();
    }
}
