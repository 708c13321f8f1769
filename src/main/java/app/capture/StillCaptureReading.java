/*
 * Immutable set of five nullable values from a still capture: tone map mode, AE state,
 * compensation, exposure time in nanoseconds and sensitivity. Any field may be null. equals
 * compares each field through Intrinsics.areEqual. hashCode counts a null field as 0 and folds the
 * five values with the usual multiply-by-31 chain, so readings that are equal field by field hash
 * alike.
 */
package app.capture;

import app.collections.Intrinsics;

public final class StillCaptureReading {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StillCaptureReading)) {
            return false;
        }
        StillCaptureReading stillCaptureReading = (StillCaptureReading) obj;
        return Intrinsics.areEqual(this.tonemapMode, stillCaptureReading.tonemapMode) && Intrinsics.areEqual(this.aeState, stillCaptureReading.aeState) && Intrinsics.areEqual(this.compensation, stillCaptureReading.compensation) && Intrinsics.areEqual(this.exposureTimeNanoseconds, stillCaptureReading.exposureTimeNanoseconds) && Intrinsics.areEqual(this.sensitivity, stillCaptureReading.sensitivity);
    }

    @Override
    public final int hashCode() {
        int tonemapHash = this.tonemapMode == null ? 0 : this.tonemapMode.hashCode();
        int aeStateHash = this.aeState == null ? 0 : this.aeState.hashCode();
        Integer compensationValue = this.compensation;
        // The fold is ((tonemap*31 + ae)*31 + compensation)*31, then plus exposure, times 31, then
        // plus sensitivity. Example: tonemapMode 1 with all else null gives 961*31 = 29791, then
        // 29791*31 = 923521.
        int compensationHash = ((((tonemapHash * 31) + aeStateHash) * 31) + (compensationValue == null ? 0 : compensationValue.hashCode())) * 31;
        Long exposureTime = this.exposureTimeNanoseconds;
        int exposureHash = (compensationHash + (exposureTime == null ? 0 : exposureTime.hashCode())) * 31;
        Integer sensitivityValue = this.sensitivity;
        return exposureHash + (sensitivityValue != null ? sensitivityValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as "null", for example StillCaptureReading(tonemapMode=null, ...).
        Integer tonemap = this.tonemapMode;
        Integer ae = this.aeState;
        Integer compensationValue = this.compensation;
        Long exposureTime = this.exposureTimeNanoseconds;
        Integer sensitivityValue = this.sensitivity;
        StringBuilder sb = new StringBuilder("StillCaptureReading(tonemapMode=");
        sb.append(tonemap);
        sb.append(", aeState=");
        sb.append(ae);
        sb.append(", compensation=");
        sb.append(compensationValue);
        sb.append(", exposureTimeNanoseconds=");
        sb.append(exposureTime);
        sb.append(", sensitivity=");
        sb.append(sensitivityValue);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The fields are declared after the methods; Java still assigns all five here before any
     * method can read them.
     */
    public StillCaptureReading(Integer tonemapMode, Integer aeState, Integer compensation, Long exposureTimeNanoseconds, Integer sensitivity) {
        this.tonemapMode = tonemapMode;
        this.aeState = aeState;
        this.compensation = compensation;
        this.exposureTimeNanoseconds = exposureTimeNanoseconds;
        this.sensitivity = sensitivity;
    }

    public final Integer tonemapMode;
    public final Integer aeState;
    public final Integer compensation;
    public final Long exposureTimeNanoseconds;
    public final Integer sensitivity;
}
