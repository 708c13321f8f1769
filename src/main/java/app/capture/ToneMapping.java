/*
 * Immutable pairing of a ToneMapMode with a compensation index and that compensation in stops.
 * equals compares the mode by identity, the index exactly, and the stops with Double.compare.
 */
package app.capture;

import compose.ComposeInternals;

public final class ToneMapping {
    /**
     * The shared fallback uses NONE, index 0 and 0.0 stops. Its fields are assigned by the
     * constructor during class initialization.
     */
    public static final ToneMapping DEFAULT = new ToneMapping(ToneMapMode.NONE, 0, 0.0d);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToneMapping)) {
            return false;
        }
        ToneMapping toneMapping = (ToneMapping) obj;
        return this.mode == toneMapping.mode && this.compensationIndex == toneMapping.compensationIndex && Double.compare(this.compensationStops, toneMapping.compensationStops) == 0;
    }

    @Override
    public final int hashCode() {
        // mode must be non-null here, because mode.hashCode() is called directly. The constructor
        // does not check for null.
        return Double.hashCode(this.compensationStops) + ComposeInternals.mixInt(this.compensationIndex, this.mode.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ToneMapping(mode=" + this.mode + ", compensationIndex=" + this.compensationIndex + ", compensationStops=" + this.compensationStops + ")";
    }

    public ToneMapping(ToneMapMode toneMapMode, int compensationIndex, double compensationStops) {
        this.mode = toneMapMode;
        this.compensationIndex = compensationIndex;
        this.compensationStops = compensationStops;
    }

    public final int compensationIndex;
    public final double compensationStops;
    public final ToneMapMode mode;
}
