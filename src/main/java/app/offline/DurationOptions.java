/*
 * Holds the fixed choices 3, 6, 12 and 30, in that order, as a list of Long.
 */
package app.offline;

import kotlin.collections.ArraysKt;

import java.util.List;

public abstract class DurationOptions {
    public static final List<Long> durations;

    static {
        Long[] elements = new Long[]{3L, 6L, 12L, 30L};
        durations = ArraysKt.asList(elements);
    }
}
