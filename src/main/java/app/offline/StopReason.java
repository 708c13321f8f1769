/*
 * Carries one optional stop message as a value, with equality on the message and a readable
 * toString.
 */
package app.offline;

import app.collections.Intrinsics;

public final class StopReason {
    public final String message;

    public StopReason(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StopReason)) {
            return false;
        }
        return Intrinsics.areEqual(message, ((StopReason) other).message);
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // A null message is allowed and hashes to 0.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
          return "Stop(message=" + message + ")";
    }
}
