/*
 * Singleton invite result whose getMessage text reports a successful join.
 */
package app.offline;

public final class JoinSuccessResult extends InviteResultMessage {
    public static final JoinSuccessResult JOIN_SUCCESS = new JoinSuccessResult();
}
