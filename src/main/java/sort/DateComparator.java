package sort;

import java.util.Comparator;

import panorama.PanoramaEntry;

/**
 * Comparators that R8 merged into one class; mode 1 orders gallery entries newest first.
 */
public final class DateComparator implements Comparator {
    public final int mode;

    public DateComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(((PanoramaEntry) second).createdAtMilliseconds, ((PanoramaEntry) first).createdAtMilliseconds);
    }
}
