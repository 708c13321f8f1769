/*
 * Holds a login's token, user id and nickname as an immutable value; equals, hashCode and toString
 * all cover the three fields in that order.
 */
package app.offline;

public final class LoginResult {
    public final String nickname;
    public final String token;
    public final String userId;

    /**
     * Parameter order matches toString's order: token, userId, nickname.
     */
    public LoginResult(String token, String userId, String nickname) {
        this.token = token;
        this.userId = userId;
        this.nickname = nickname;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginResult)) {
            return false;
        }
        LoginResult loginResult = (LoginResult) obj;
        return J4.j_2.a(this.token, loginResult.token) && J4.j_2.a(this.userId, loginResult.userId) && J4.j_2.a(this.nickname, loginResult.nickname);
    }

    public final int hashCode() {
        // token.hashCode() times 31 is passed to n0.i_2.d together with userId and the multiplier
        // 31, and nickname's hash is added to that result; token and nickname are dereferenced, so
        // neither may be null.
        return this.nickname.hashCode() + n0.i_2.d(this.userId, this.token.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LoginResult(token=");
        sb.append(this.token);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", nickname=");
        return B.p_2.i(sb, this.nickname, ")");
    }
}
