/*
 * Pairs the current user's profile with an organization that may be absent, as a value with
 * field-based equals, hashCode and toString.
 */
package app.offline;

public final class MeResult {
    public final Org org;
    public final UserProfile user;

    public MeResult(UserProfile user, Org org) {
        this.user = user;
        this.org = org;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeResult)) {
            return false;
        }
        MeResult meResult = (MeResult) obj;
        return J4.j_2.a(this.user, meResult.user) && J4.j_2.a(this.org, meResult.org);
    }

    public final int hashCode() {
        int iHashCode = this.user.hashCode() * 31;
        Org org = this.org;
        // A null org hashes as 0; user is dereferenced unconditionally, so it must be non-null.
        return iHashCode + (org == null ? 0 : org.hashCode());
    }

    public final String toString() {
        return "MeResult(user=" + this.user + ", org=" + this.org + ")";
    }
}
