/*
 * One comparator for three element types, chosen by mode: 0 for NativeProject, 1 for
 * OfflineBadgeTask and any other value for OfflinePackage, each keyed on sortKey.
 */
package app.offline;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Modes 0 and 1 pass (second, first), the reverse of the default branch. An element of the
        // wrong type for the mode throws ClassCastException.
        switch (this.mode) {
            case 0:
                return z.c_2.u(((NativeProject) second).sortKey, ((NativeProject) first).sortKey);
            case 1:
                return z.c_2.u(((OfflineBadgeTask) second).sortKey, ((OfflineBadgeTask) first).sortKey);
            default:
                return z.c_2.u(((OfflinePackage) first).sortKey, ((OfflinePackage) second).sortKey);
        }
    }
}
