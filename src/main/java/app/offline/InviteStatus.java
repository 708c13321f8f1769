/*
 * Pairs an invite's status string with an optional organization name as a value with field-based
 * equals, hashCode and toString.
 */
package app.offline;

public final class InviteStatus {
    public final String orgName;
    public final String status;

    /**
     * Arguments come status first and orgName second, the reverse of the field declaration order.
     */
    public InviteStatus(String status, String orgName) {
        this.status = status;
        this.orgName = orgName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviteStatus)) {
            return false;
        }
        InviteStatus inviteStatus = (InviteStatus) obj;
        return J4.j_2.a(this.status, inviteStatus.status) && J4.j_2.a(this.orgName, inviteStatus.orgName);
    }

    public final int hashCode() {
        int iHashCode = this.status.hashCode() * 31;
        String str = this.orgName;
        // A null orgName contributes 0 to the hash; status is dereferenced, so it must be
        // non-null.
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "InviteStatus(status=" + this.status + ", orgName=" + this.orgName + ")";
    }
}
