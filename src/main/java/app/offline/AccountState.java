/*
 * An immutable snapshot of the signed-in account that also derives an access mode.
 * computeAccessLevel reads only the login flag, the gate, the app kind and the org's status.
 * equals, hashCode and toString cover all eight fields, so two snapshots are equal only when every
 * value matches.
 */
package app.offline;

public final class AccountState {
    public final AppKind appKind;
    public final String avatarUrl;
    public final OrgAccessState gate;
    public final boolean isLoggedIn;
    public final String nickname;
    public final Org org;
    public final boolean sessionExpired;
    public final String userId;

    /**
     * str, str2 and str3 are stored as userId, nickname and avatarUrl in that order. These three
     * and org may be null, since hashCode turns a null in any of them into 0.
     */
    public AccountState(boolean isLoggedIn, String str, String str2, String str3, boolean sessionExpired, Org org, AppKind appKind, OrgAccessState orgAccessState) {
        J4.j_2.e(appKind, "appKind");
        J4.j_2.e(orgAccessState, "gate");
        this.isLoggedIn = isLoggedIn;
        this.userId = str;
        this.nickname = str2;
        this.avatarUrl = str3;
        this.sessionExpired = sessionExpired;
        this.org = org;
        this.appKind = appKind;
        this.gate = orgAccessState;
    }

    /**
     * The checks run in a fixed order and the first match wins. Logged out gives NORMAL, whatever
     * the gate. Otherwise a NOT_IN_ORG gate gives NOT_IN_ORG and an ORG_DISABLED gate gives
     * RESTRICTED. Only an ENTERPRISE app then looks at org.status against "disabled". Example:
     * logged in, gate ORG_DISABLED and a non-enterprise app returns RESTRICTED before the app kind
     * is ever checked.
     */
    public AccessMode computeAccessLevel() {
        AccessMode.Companion.getClass();
        AppKind appKind = this.appKind;
        J4.j_2.e(appKind, "appKind");
        OrgAccessState orgAccessState = this.gate;
        J4.j_2.e(orgAccessState, "gate");
        if (!this.isLoggedIn) {
            return AccessMode.NORMAL;
        }
        AccessMode accessMode = AccessMode.NOT_IN_ORG;
        if (orgAccessState == OrgAccessState.NOT_IN_ORG) {
            return accessMode;
        }
        AccessMode accessMode2 = AccessMode.RESTRICTED;
        if (orgAccessState == OrgAccessState.ORG_DISABLED) {
            return accessMode2;
        }
        if (appKind != AppKind.ENTERPRISE) {
            return AccessMode.NORMAL;
        }
        Org org = this.org;
        // A null org never counts as disabled, so an enterprise account without org data gets
        // NORMAL.
        return (org == null || !J4.j_2.a(org.status, "disabled")) ? AccessMode.NORMAL : accessMode2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountState)) {
            return false;
        }
        AccountState accountState = (AccountState) obj;
        boolean z = accountState.isLoggedIn;
        boolean z2 = this.isLoggedIn;
        if (z2 != z) {
            return false;
        }
        if (!J4.j_2.a(this.userId, accountState.userId)) {
            return false;
        }
        if (!J4.j_2.a(this.nickname, accountState.nickname)) {
            return false;
        }
        if (!J4.j_2.a(this.avatarUrl, accountState.avatarUrl)) {
            return false;
        }
        if (this.sessionExpired != accountState.sessionExpired) {
            return false;
        }
        if (!J4.j_2.a(this.org, accountState.org)) {
            return false;
        }
        if (this.appKind != accountState.appKind) {
            return false;
        }
        return this.gate == accountState.gate;
    }

    /**
     * The fields are folded in constructor order with factor 31, and a null string or org
     * contributes 0.
     */
    public int hashCode() {
        int hashCode = Boolean.hashCode(this.isLoggedIn) * 31;
        String str = this.userId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.nickname;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.avatarUrl;
        int d = B.p_2.d((hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.sessionExpired);
        Org org = this.org;
        return this.gate.hashCode() + ((this.appKind.hashCode() + (d + (org != null ? org.hashCode() : 0)) * 31) * 31);
    }

    public String toString() {
        return "AccountState(isLoggedIn=" + this.isLoggedIn + ", userId=" + this.userId + ", nickname=" + this.nickname + ", avatarUrl=" + this.avatarUrl + ", sessionExpired=" + this.sessionExpired + ", org=" + this.org + ", appKind=" + this.appKind + ", gate=" + this.gate + ")";
    }
}
