/*
 * PollDecision carrying an optional message; a null message is allowed and hashes to 0.
 */
package app.offline;

public final class StopMessage implements PollDecision {
    public final String message;

    public StopMessage(String message) {
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StopMessage)) {
            return false;
        }
        if (!J4.j_2.a(this.message, ((StopMessage) other).message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String message = this.message;
        if (message == null) {
            return 0;
        }
        return message.hashCode();
    }

    public final String toString() {
        // Prints as Stop(message=...), the same Stop( prefix that StopState uses, so logs tell
        // them apart only by the field label.
        return "Stop(message=" + this.message + ")";
    }
}
