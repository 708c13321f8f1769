/*
 * RetryDecision holding one RetryState reason; equals compares the reason by reference.
 */
package app.offline;

public final class StopState implements RetryDecision {
    public final RetryState reason;

    public StopState(RetryState reason) {
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StopState)) {
            return false;
        }
        return this.reason == ((StopState) other).reason;
    }

    public final int hashCode() {
        // Since hashCode is called on it directly, reason must be non-null.
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Stop(reason=" + this.reason + ')';
    }
}
