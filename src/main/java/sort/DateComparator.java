package sort;

import java.util.Comparator;

import panorama.PanoramaEntry;

/** Orders gallery entries by creation time; kind 1 puts the newest first. */
public final class DateComparator implements Comparator {
    public final int kind;

    public DateComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int order = Long.compare(((PanoramaEntry) a).createdAtMilliseconds, ((PanoramaEntry) b).createdAtMilliseconds);
        return kind == 1 ? -order : order;
    }
}
