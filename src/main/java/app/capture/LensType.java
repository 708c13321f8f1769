/*
 * Two lens choices. label() picks a display string by ordinal and throws
 * NoWhenBranchMatchedException for any other ordinal. Reordering the constants therefore swaps
 * their labels.
 */
package app.capture;

import kotlin.NoWhenBranchMatchedException;

public enum LensType {
    WIDE,
    ULTRA_WIDE;

    public final String label() {
        int ordinal = ordinal();
        if (ordinal == 0) {
            return "\u4e3b\u6444";
        }
        if (ordinal == 1) {
            return "\u8d85\u5e7f\u89d2";
        }
        throw new NoWhenBranchMatchedException();
    }
}
