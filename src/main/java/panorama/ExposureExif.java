/*
 * Holds the exposure time in seconds and the ISO read from one photo's EXIF, and either may be
 * null.
 */
package panorama;

import app.collections.Intrinsics;

/**
 * 一张照片的曝光 EXIF：快门秒数与 ISO，读不到时为 null。
 */
public final class ExposureExif {
    public final Double exposureSeconds;
    public final Integer iso;

    public ExposureExif(Double exposureSeconds, Integer iso) {
        this.exposureSeconds = exposureSeconds;
        this.iso = iso;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExposureExif)) {
            return false;
        }
        ExposureExif exposureExif = (ExposureExif) other;
        // The comparison is null-aware, so two instances with both fields null are equal.
        return Intrinsics.areEqual(this.exposureSeconds, exposureExif.exposureSeconds) && Intrinsics.areEqual(this.iso, exposureExif.iso);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Double exposure = this.exposureSeconds;
        // A null field contributes 0, so ExposureExif(null, null) hashes to 0 and
        // ExposureExif(null, 100) hashes to 100.
        int hash = (exposure == null ? 0 : exposure.hashCode()) * 31;
        Integer isoValue = this.iso;
        return hash + (isoValue != null ? isoValue.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ExposureExif(exposureSeconds=" + this.exposureSeconds + ", iso=" + this.iso + ")";
    }
}
