/*
 * Five sweep patterns, each carrying an integer code equal to its ordinal. bandsForCount delegates
 * to CaptureUtilsKt, and isFullSphere holds only for the two full-sphere patterns.
 */
package app.capture;

public enum SweepPattern {
    HORIZONTAL_BAND(0),
    FULL_SPHERE(1),
    FULL_SPHERE_DENSE(2),
    TWO_BANDS(3),
    THREE_BANDS(4);

    public static SweepPattern bandsForCount(int count) {
        return CaptureUtilsKt.bandsForCount(count);
    }
    public final int code;

    SweepPattern(int code) {
        this.code = code;
    }

    public final boolean isFullSphere() {
        return this == FULL_SPHERE || this == FULL_SPHERE_DENSE;
    }
}
