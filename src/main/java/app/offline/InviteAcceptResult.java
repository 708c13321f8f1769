/*
 * Holds the organization returned when an invite is accepted, plus a flag for an already existing
 * membership; equals, hashCode and toString cover both fields.
 */
package app.offline;

public final class InviteAcceptResult {
    public final boolean alreadyMember;
    public final Org org;

    public InviteAcceptResult(Org org, boolean alreadyMember) {
        this.org = org;
        this.alreadyMember = alreadyMember;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviteAcceptResult)) {
            return false;
        }
        InviteAcceptResult inviteAcceptResult = (InviteAcceptResult) obj;
        return J4.j_2.a(this.org, inviteAcceptResult.org) && this.alreadyMember == inviteAcceptResult.alreadyMember;
    }

    public final int hashCode() {
        // org hash times 31 plus Boolean.hashCode (1231 for true, 1237 for false); org is
        // dereferenced, so it must be non-null.
        return Boolean.hashCode(this.alreadyMember) + (this.org.hashCode() * 31);
    }

    public final String toString() {
        return "InviteAcceptResult(org=" + this.org + ", alreadyMember=" + this.alreadyMember + ")";
    }
}
