/*
 * Singleton invite result whose getMessage text says the user already belongs.
 */
package app.offline;

public final class AlreadyMemberResult extends InviteResultMessage {
    public static final AlreadyMemberResult ALREADY_MEMBER = new AlreadyMemberResult();
}
