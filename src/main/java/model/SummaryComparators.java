package model;

import app.offline.OfflineBadgeTask;
import java.util.Comparator;

/**
 * The order in which a project's downloaded packages are chosen for its chip (ui/StateActions kind
 * 23 takes the first): the newest first, as SortComparator mode 1 orders them.
 */
public final class SummaryComparators {
    public static final Comparator<Object> ORDER = (first, second) ->
            Long.compare(((OfflineBadgeTask) second).createdAtMillis, ((OfflineBadgeTask) first).createdAtMillis);

    private SummaryComparators() {}
}
