/*
 * Immutable record of one saved frame: its file, orientation quaternion, focal length in full-size
 * pixels, full width, row, timestamp in nanoseconds and an optional still reading. The constructor
 * rejects a null file or quaternion through Intrinsics checks; still may be null. equals, hashCode
 * and toString all cover the same seven fields, so frames can serve as keys or be logged whole.
 */
package app.capture;

import app.collections.Intrinsics;
import compose.ComposeInternals;

import java.io.File;
import java.util.Arrays;

public final class CapturedFrame {
    public final File file;
    public final float focalPixelsFull;
    public final int fullWidth;
    public final float[] quaternion;
    public final int row;
    public final StillCaptureReading still;
    public final long timestampNanoseconds;

    public CapturedFrame(File file, float[] quaternion, float focalPixelsFull, int fullWidth, int row, long timestampNanoseconds, StillCaptureReading still) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(quaternion, "quaternion");
        this.file = file;
        // The array is kept by reference. If a caller changes it after construction, this frame's
        // hash and printed value change with it.
        this.quaternion = quaternion;
        this.focalPixelsFull = focalPixelsFull;
        this.fullWidth = fullWidth;
        this.row = row;
        this.timestampNanoseconds = timestampNanoseconds;
        this.still = still;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapturedFrame)) {
            return false;
        }
        CapturedFrame capturedFrame = (CapturedFrame) obj;
        if (!Intrinsics.areEqual(this.file, capturedFrame.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quaternion, capturedFrame.quaternion)) {
            return false;
        }
        if (Float.compare(this.focalPixelsFull, capturedFrame.focalPixelsFull) != 0) {
            return false;
        }
        if (this.fullWidth != capturedFrame.fullWidth) {
            return false;
        }
        // The remaining fields are compared last. A null still reading is compared through
        // Intrinsics.areEqual like any other value.
        return this.row == capturedFrame.row && this.timestampNanoseconds == capturedFrame.timestampNanoseconds && Intrinsics.areEqual(this.still, capturedFrame.still);
    }

    @Override
    public final int hashCode() {
        // The seed is file hash times 31 plus the quaternion's content hash, times 31. Focal
        // length, width, row and timestamp are then mixed in with the ComposeInternals helpers,
        // and still's hash, or 0 when null, is added at the end.
        int hashCode = (Arrays.hashCode(this.quaternion) + (this.file.hashCode() * 31)) * 31;
        int rowHash = ComposeInternals.mixInt(this.row, ComposeInternals.mixInt(this.fullWidth, ComposeInternals.mixFloat(this.focalPixelsFull, hashCode, 31), 31), 31);
        return ComposeInternals.mixLong(rowHash, 31, this.timestampNanoseconds) + (this.still == null ? 0 : this.still.hashCode());
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the quaternion's four components instead of the array's identity
        // string.
        String string = java.util.Arrays.toString(this.quaternion);
        float focalPixels = this.focalPixelsFull;
        int width = this.fullWidth;
        int rowIndex = this.row;
        long timestamp = this.timestampNanoseconds;
        StillCaptureReading stillCaptureReading = this.still;
        StringBuilder sb = new StringBuilder("CapturedFrame(file=");
        sb.append(this.file);
        sb.append(", quaternion=");
        sb.append(string);
        sb.append(", focalPixelsFull=");
        sb.append(focalPixels);
        sb.append(", fullWidth=");
        sb.append(width);
        sb.append(", row=");
        sb.append(rowIndex);
        sb.append(", timestampNanoseconds=");
        sb.append(timestamp);
        sb.append(", still=");
        sb.append(stillCaptureReading);
        sb.append(")");
        return sb.toString();
    }
}
