/*
 * An immutable pair of double screen coordinates with value equality, matching hashing and a
 * readable string form.
 */
package app.ui;

public final class ScreenPoint {
    public final double screenX;
    public final double screenY;

    public ScreenPoint(double x, double y) {
        this.screenX = x;
        this.screenY = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenPoint)) {
            return false;
        }
        ScreenPoint screenPoint = (ScreenPoint) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        return Double.compare(this.screenX, screenPoint.screenX) == 0 && Double.compare(this.screenY, screenPoint.screenY) == 0;
    }

    @Override
    public final int hashCode() {
        // Combined as 31 * hash(x) + hash(y), using the same two fields equals compares.
        return Double.hashCode(this.screenY) + (Double.hashCode(this.screenX) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScreenPoint(x=");
        sb.append(this.screenX);
        sb.append(", y=");
        sb.append(this.screenY);
        sb.append(")");
        return sb.toString();
    }
}
