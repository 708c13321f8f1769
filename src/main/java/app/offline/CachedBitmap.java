/*
 * Pairs a loaded bitmap with its capture coverage as one cache entry, with value equality over
 * both.
 */
package app.offline;

import android.graphics.Bitmap;

import app.collections.Intrinsics;
import panorama.CaptureMode;

public final class CachedBitmap {
    public final Bitmap bitmap;
    public final CaptureMode coverage;

    public CachedBitmap(Bitmap bitmap, CaptureMode coverage) {
        this.bitmap = bitmap;
        this.coverage = coverage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedBitmap)) {
            return false;
        }
        // The bitmaps compare through Intrinsics.areEqual, and coverage compares by reference.
        return Intrinsics.areEqual(bitmap, ((CachedBitmap) other).bitmap) && coverage == ((CachedBitmap) other).coverage;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, since the hashCode of each is called directly.
        int result = bitmap.hashCode();
        result = result * 31 + coverage.hashCode();
        return result;
    }

    @Override
    public final String toString() {
          return "CachedRemote(bitmap=" + bitmap + ", coverage=" + coverage + ")";
    }
}
