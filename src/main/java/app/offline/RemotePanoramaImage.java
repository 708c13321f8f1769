/*
 * Pairs a bitmap with its CaptureMode coverage, and CachedImageLoader builds these from loaded or
 * cached entries.
 */
package app.offline;

import android.graphics.Bitmap;
import panorama.CaptureMode;

public final class RemotePanoramaImage {
    public final Bitmap bitmap;
    public final CaptureMode coverage;

    public RemotePanoramaImage(Bitmap bitmap, CaptureMode captureMode) {
        this.bitmap = bitmap;
        this.coverage = captureMode;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemotePanoramaImage)) {
            return false;
        }
        RemotePanoramaImage remotePanoramaImage = (RemotePanoramaImage) other;
        // Bitmaps are compared through J4.j_2.a, while coverage is compared with == by reference.
        if (!J4.j_2.a(this.bitmap, remotePanoramaImage.bitmap)) {
            return false;
        }
        return this.coverage == remotePanoramaImage.coverage;
    }

    public final int hashCode() {
        // Calls hashCode on both fields, so neither may be null; the bitmap's hash is multiplied
        // by 31 and the coverage's hash is added.
        return this.coverage.hashCode() + (this.bitmap.hashCode() * 31);
    }

    public final String toString() {
        return "RemotePanoramaImage(bitmap=" + this.bitmap + ", coverage=" + this.coverage + ')';
    }
}
