/*
 * Immutable pair of yaw and pitch doubles with value equality.
 */
package app.ui;

public final class YawPitch {
    public final double yawDegrees;
    public final double pitchDegrees;

    public YawPitch(double yawDegrees, double pitchDegrees) {
        this.yawDegrees = yawDegrees;
        this.pitchDegrees = pitchDegrees;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof YawPitch)) {
            return false;
        }
        YawPitch other = (YawPitch) o;
        double otherYaw = other.yawDegrees;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching Double.hashCode
        // below.
        if (Double.compare(this.yawDegrees, otherYaw) != 0) {
            return false;
        }
        return Double.compare(pitchDegrees, other.pitchDegrees) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the two as 31 × hash(yaw) + hash(pitch).
        int result = Double.hashCode(yawDegrees) * 31;
        return Double.hashCode(pitchDegrees) + result;
    }

    @Override
    public final String toString() {
        return "YawPitch(yawDegrees=" + yawDegrees + ", pitchDegrees=" + pitchDegrees + ")";
    }
}
