/*
 * LruCache whose entries are charged by each bitmap's byte count, so maxSize is a budget in bytes;
 * for example, a 1000×1000 ARGB_8888 bitmap costs 4,000,000.
 */
package app.offline;

import android.util.LruCache;

public final class BitmapCache extends LruCache {
    public BitmapCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public final int sizeOf(Object rawKey, Object rawValue) {
        String key = (String) rawKey;
        CachedBitmap value = (CachedBitmap) rawValue;
        J4.j_2.e(key, "key");
        J4.j_2.e(value, "value");
        return value.bitmap.getByteCount();
    }
}
