/*
 * Value carrying one required message; equals, hashCode and toString depend on it alone.
 */
package app.offline;

public final class RevisionConflictNotice {
    public final String message;

    public RevisionConflictNotice(String message) {
        J4.j_2.e(message, "message");
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RevisionConflictNotice)) {
            return false;
        }
        if (!J4.j_2.a(this.message, ((RevisionConflictNotice) other).message)) {
            return false;
        }
        return true;
    }

    /**
     * Because message.hashCode() is called directly, two notices with equal text share a hash.
     */
    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return B.p_2.i(new StringBuilder("RevisionConflictNotice(message="), this.message, ")");
    }
}
