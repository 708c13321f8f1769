/*
 * Invite outcome carrying the id of a generated target task; equals, hashCode and toString depend
 * on that id alone.
 */
package app.offline;

public final class GeneratedResult implements InviteOutcome {
    public final String targetTaskId;

    public GeneratedResult(String targetTaskId) {
        this.targetTaskId = targetTaskId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneratedResult)) {
            return false;
        }
        return J4.j_2.a(this.targetTaskId, ((GeneratedResult) obj).targetTaskId);
    }

    public final int hashCode() {
        // Dereferences targetTaskId, so a null id throws here.
        return this.targetTaskId.hashCode();
    }

    public final String toString() {
        return B.p_2.i(new StringBuilder("Generated(targetTaskId="), this.targetTaskId, ")");
    }
}
