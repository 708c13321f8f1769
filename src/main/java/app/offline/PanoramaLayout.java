/*
 * A value type holding three doubles: a box width and an image width and height. equals uses
 * Double.compare, so NaN equals NaN while 0.0 and -0.0 differ, which agrees with Double.hashCode.
 */
package app.offline;

public final class PanoramaLayout {
    public final double boxWidth;
    public final double imageHeight;
    public final double imageWidth;

    public PanoramaLayout(double d, double d2, double d3) {
        this.boxWidth = d;
        this.imageWidth = d2;
        this.imageHeight = d3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanoramaLayout)) {
            return false;
        }
        PanoramaLayout panoramaLayout = (PanoramaLayout) obj;
        if (Double.compare(this.boxWidth, panoramaLayout.boxWidth) != 0) {
            return false;
        }
        if (Double.compare(this.imageWidth, panoramaLayout.imageWidth) != 0) {
            return false;
        }
        return Double.compare(this.imageHeight, panoramaLayout.imageHeight) == 0;
    }

    @Override
    public int hashCode() {
        // Folds boxWidth, then imageWidth, then imageHeight with factor 31, the same order equals
        // checks.
        return Double.hashCode(this.imageHeight) + ((Double.hashCode(this.imageWidth) + (Double.hashCode(this.boxWidth) * 31)) * 31);
    }

    @Override
    public String toString() {
        // The output begins with "Layout(" rather than the class name.
        return "Layout(boxWidth=" + this.boxWidth + ", imageWidth=" + this.imageWidth + ", imageHeight=" + this.imageHeight + ")";
    }
}
