/*
 * Invite result carrying free-form text that getMessage returns unchanged; equality, hash and
 * toString depend on that message alone.
 */
package app.offline;

public final class OtherResult extends InviteResultMessage {
    public final String message;

    public OtherResult(String message) {
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherResult)) {
            return false;
        }
        return J4.j_2.a(this.message, ((OtherResult) obj).message);
    }

    public final int hashCode() {
        // message must be non-null or hashing throws.
        return this.message.hashCode();
    }

    public final String toString() {
        return B.p_2.i(new StringBuilder("Other(message="), this.message, ")");
    }
}
