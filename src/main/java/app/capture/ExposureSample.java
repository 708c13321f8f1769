/*
 * Immutable brightness summary made of a mean luminance and dark and bright fractions. The
 * constructor takes mean, dark and bright in that order, while the fields are declared in reverse,
 * so positional calls must follow the constructor. equals uses Double.compare, so NaN equals NaN
 * and 0.0 differs from -0.0.
 */
package app.capture;

public final class ExposureSample {
    public final double brightFraction;
    public final double darkFraction;
    public final double meanLuminance;

    public ExposureSample(double meanLuminance, double darkFraction, double brightFraction) {
        this.meanLuminance = meanLuminance;
        this.darkFraction = darkFraction;
        this.brightFraction = brightFraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExposureSample)) {
            return false;
        }
        ExposureSample exposureSample = (ExposureSample) obj;
        return Double.compare(this.meanLuminance, exposureSample.meanLuminance) == 0 && Double.compare(this.darkFraction, exposureSample.darkFraction) == 0 && Double.compare(this.brightFraction, exposureSample.brightFraction) == 0;
    }

    @Override
    public final int hashCode() {
        // Computed as (hash(mean)*31 + hash(dark))*31 + hash(bright), using Double.hashCode for
        // each term.
        return Double.hashCode(this.brightFraction) + ((Double.hashCode(this.darkFraction) + (Double.hashCode(this.meanLuminance) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ExposureSample(meanLuminance=" + this.meanLuminance + ", darkFraction=" + this.darkFraction + ", brightFraction=" + this.brightFraction + ")";
    }
}
