/*
 * Holds one immutable aim reading: lock yaw, pitch and roll, screen yaw and pitch, all in degrees,
 * plus a pole flag. The class has value semantics, so two readings with the same six fields are
 * interchangeable in sets, maps and comparisons. The float fields are compared with Float.compare
 * rather than ==. As a result NaN matches NaN, and 0.0 does not match -0.0.
 */
package app.capture;

import compose.ComposeInternals;

public final class AimMeasurement {
    public final float lockYawDegrees;
    public final float lockPitchDegrees;
    public final float lockRollDegrees;
    public final float screenYawDegrees;
    public final float screenPitchDegrees;
    public final boolean isPole;

    public AimMeasurement(float lockYawDegrees, float lockPitchDegrees, float lockRollDegrees, float screenYawDegrees, float screenPitchDegrees, boolean isPole) {
        this.lockYawDegrees = lockYawDegrees;
        this.lockPitchDegrees = lockPitchDegrees;
        this.lockRollDegrees = lockRollDegrees;
        this.screenYawDegrees = screenYawDegrees;
        this.screenPitchDegrees = screenPitchDegrees;
        this.isPole = isPole;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AimMeasurement)) {
            return false;
        }
        AimMeasurement aimMeasurement = (AimMeasurement) obj;
        // All six fields must match. Float.compare keeps equals consistent with Float.hashCode,
        // which would not hold for == on floats.
        return Float.compare(this.lockYawDegrees, aimMeasurement.lockYawDegrees) == 0 && Float.compare(this.lockPitchDegrees, aimMeasurement.lockPitchDegrees) == 0 && Float.compare(this.lockRollDegrees, aimMeasurement.lockRollDegrees) == 0 && Float.compare(this.screenYawDegrees, aimMeasurement.screenYawDegrees) == 0 && Float.compare(this.screenPitchDegrees, aimMeasurement.screenPitchDegrees) == 0 && this.isPole == aimMeasurement.isPole;
    }

    @Override
    public final int hashCode() {
        // The hash is built inside out. It starts from lockYawDegrees' hash times 31, feeds each
        // later float through ComposeInternals.mixFloat with factor 31 in field order, and adds
        // Boolean.hashCode(isPole) last.
        return Boolean.hashCode(this.isPole) + ComposeInternals.mixFloat(this.screenPitchDegrees, ComposeInternals.mixFloat(this.screenYawDegrees, ComposeInternals.mixFloat(this.lockRollDegrees, ComposeInternals.mixFloat(this.lockPitchDegrees, Float.hashCode(this.lockYawDegrees) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        float lockYaw = this.lockYawDegrees;
        float lockPitch = this.lockPitchDegrees;
        float lockRoll = this.lockRollDegrees;
        float screenYaw = this.screenYawDegrees;
        float screenPitch = this.screenPitchDegrees;
        boolean pole = this.isPole;
        // Fields print in constructor order, for example AimMeasurement(lockYawDegrees=0.0, ...,
        // isPole=false).
        StringBuilder sb = new StringBuilder("AimMeasurement(lockYawDegrees=");
        sb.append(lockYaw);
        sb.append(", lockPitchDegrees=");
        sb.append(lockPitch);
        sb.append(", lockRollDegrees=");
        sb.append(lockRoll);
        sb.append(", screenYawDegrees=");
        sb.append(screenYaw);
        sb.append(", screenPitchDegrees=");
        sb.append(screenPitch);
        sb.append(", isPole=");
        sb.append(pole);
        sb.append(")");
        return sb.toString();
    }
}
