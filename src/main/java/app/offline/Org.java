/*
 * Value object holding an organisation's id, name, nature and status plus an admin flag; equality
 * and hashing cover all five fields.
 */
package app.offline;

public final class Org {
    public final boolean isAdmin;
    public final String nature;
    public final String orgId;
    public final String orgName;
    public final String status;

    public Org(String orgId, String orgName, String nature, String status, boolean isAdmin) {
        this.orgId = orgId;
        this.orgName = orgName;
        this.nature = nature;
        this.status = status;
        this.isAdmin = isAdmin;
    }

    /**
     * Returns false at the first differing field, checking the four strings through J4.j_2.a and
     * isAdmin with ==.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Org)) {
            return false;
        }
        Org org = (Org) other;
        if (!J4.j_2.a(this.orgId, org.orgId)) {
            return false;
        }
        if (!J4.j_2.a(this.orgName, org.orgName)) {
            return false;
        }
        if (!J4.j_2.a(this.nature, org.nature)) {
            return false;
        }
        if (!J4.j_2.a(this.status, org.status)) {
            return false;
        }
        return this.isAdmin == org.isAdmin;
    }

    /**
     * Starts from orgId.hashCode() * 31, so orgId must be non-null to hash, and adds
     * Boolean.hashCode of isAdmin last.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.isAdmin) + n0.i_2.d(this.status, n0.i_2.d(this.nature, n0.i_2.d(this.orgName, this.orgId.hashCode() * 31, 31), 31), 31);
    }

    /**
     * Prints orgId and orgName under the shorter labels id= and name=, so the log text does not
     * match the field names.
     */
    public final String toString() {
        return "Org(id=" + this.orgId + ", name=" + this.orgName + ", nature=" + this.nature + ", status=" + this.status + ", isAdmin=" + this.isAdmin + ')';
    }
}
