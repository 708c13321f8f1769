/*
 * A value carrying a failure message, with equality and hashing by that message alone. Two Failed
 * objects with equal messages are therefore equal.
 */
package ui;

import checks.Checks;
import text.StringUtils;

public final class Failed implements app.ui.EmptyMarkerInterface {
    public final String message;

    public Failed(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failed)) {
            return false;
        }
        Failed other = (Failed) o;
        if (!Checks.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the message, consistent with equals comparing only the message.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.buildWith(new StringBuilder("Failed(message="), message, ")");
    }
}
