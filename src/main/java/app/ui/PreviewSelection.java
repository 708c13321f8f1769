/*
 * Value holder that pairs an optional selected index with a toggle callback, with equality,
 * hashing and text form over both fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class PreviewSelection {
    public final Integer selectedIndex;
    public final Function0 onToggle;

    public PreviewSelection(Integer selectedIndex, Function0 onToggle) {
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        this.selectedIndex = selectedIndex;
        this.onToggle = onToggle;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise both the index (null matches null) and the
        // callback must match by Intrinsics.areEqual.
        if (this != other) {
            if (!(other instanceof PreviewSelection)) {
                return false;
            }
            PreviewSelection comboKey = (PreviewSelection) other;
            if (!Intrinsics.areEqual(this.selectedIndex, comboKey.selectedIndex)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onToggle, comboKey.onToggle)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer intValue = this.selectedIndex;
        // The hash is 31 times the index hash (0 for null) plus the callback hash; for example,
        // index 2 with callback hash 7 gives 62 + 7 = 69.
        int tableFlags = (intValue == null ? 0 : intValue.hashCode()) * 31;
        Function0 onToggle = this.onToggle;
        int hash = tableFlags + (onToggle.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        return "PreviewSelection(index=" + this.selectedIndex + ", onToggle=" + this.onToggle + ')';
    }
}
