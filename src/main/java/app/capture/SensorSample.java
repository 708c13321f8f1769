/*
 * Groups one Bitmap with the values that come with it: a quaternion, a score, a timestamp, a
 * level, a steadiness flag and a reading string. bitmap, quaternion and liveReading must not be
 * null.
 */
package app.capture;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class SensorSample {
    public final Bitmap bitmap;
    public final float[] quaternion;
    public final float score;
    public final long timestamp;
    public final float level;
    public final boolean steady;
    public final String liveReading;

    public SensorSample(Bitmap bitmap, float[] quaternion, float score, long timestamp, float level, boolean steady, String liveReading) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(quaternion, "quaternion");
        Intrinsics.checkNotNullParameter(liveReading, "liveReading");
        this.bitmap = bitmap;
        // The array reference is stored as passed, so later writes by the caller show through this
        // final field.
        this.quaternion = quaternion;
        this.score = score;
        this.timestamp = timestamp;
        this.level = level;
        this.steady = steady;
        this.liveReading = liveReading;
    }
}
