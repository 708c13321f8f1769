/*
 * Immutable description of a camera's exposure controls. It records the compensation range as
 * integer min and max steps, the size of one step in stops, the supported tone map modes, the
 * largest tone curve point count, and whether AE lock is offered. Equality and hashing treat
 * toneMapModes by content, so two capability sets built from separate but identical arrays compare
 * equal and hash alike.
 */
package app.capture;

import compose.ComposeInternals;

import java.util.Arrays;

public final class ExposureCapabilities {
    public final boolean aeLockAvailable;
    public final int compensationMax;
    public final int compensationMin;
    public final double compensationStepStops;
    public final int maxCurvePoints;
    public final int[] toneMapModes;

    public ExposureCapabilities(int compensationMin, int compensationMax, double compensationStepStops, int[] toneMapModes, int maxCurvePoints, boolean aeLockAvailable) {
        this.compensationMin = compensationMin;
        this.compensationMax = compensationMax;
        this.compensationStepStops = compensationStepStops;
        // The mode array is stored by reference, so changing it later changes equals and hashCode
        // for this instance.
        this.toneMapModes = toneMapModes;
        this.maxCurvePoints = maxCurvePoints;
        this.aeLockAvailable = aeLockAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExposureCapabilities)) {
            return false;
        }
        ExposureCapabilities exposureCapabilities = (ExposureCapabilities) obj;
        // Arrays.equals compares the modes element by element in order, so the same modes listed
        // in a different order are unequal. The double step uses Double.compare.
        return this.compensationMin == exposureCapabilities.compensationMin && this.compensationMax == exposureCapabilities.compensationMax && Double.compare(this.compensationStepStops, exposureCapabilities.compensationStepStops) == 0 && Arrays.equals(this.toneMapModes, exposureCapabilities.toneMapModes) && this.maxCurvePoints == exposureCapabilities.maxCurvePoints && this.aeLockAvailable == exposureCapabilities.aeLockAvailable;
    }

    @Override
    public final int hashCode() {
        // The chain runs compensationMin, then max, step, mode array and curve points, each
        // multiplied by 31. The AE lock flag's hash is added last.
        return Boolean.hashCode(this.aeLockAvailable) + ComposeInternals.mixInt(this.maxCurvePoints, (Arrays.hashCode(this.toneMapModes) + ((Double.hashCode(this.compensationStepStops) + ComposeInternals.mixInt(this.compensationMax, Integer.hashCode(this.compensationMin) * 31, 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        int min = this.compensationMin;
        int max = this.compensationMax;
        double stepStops = this.compensationStepStops;
        // The modes print by content, for example [0, 1, 2], rather than as an array reference.
        String string = java.util.Arrays.toString(this.toneMapModes);
        int curvePoints = this.maxCurvePoints;
        boolean lockAvailable = this.aeLockAvailable;
        StringBuilder sb = new StringBuilder("ExposureCapabilities(compensationMin=");
        sb.append(min);
        sb.append(", compensationMax=");
        sb.append(max);
        sb.append(", compensationStepStops=");
        sb.append(stepStops);
        sb.append(", toneMapModes=");
        sb.append(string);
        sb.append(", maxCurvePoints=");
        sb.append(curvePoints);
        sb.append(", aeLockAvailable=");
        sb.append(lockAvailable);
        sb.append(")");
        return sb.toString();
    }
}
