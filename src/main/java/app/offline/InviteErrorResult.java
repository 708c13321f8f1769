/*
 * Four singleton failure results for joining by invite; InviteResultMessage picks its text by
 * comparing against each.
 */
package app.offline;

public final class InviteErrorResult extends InviteResultMessage {
    public static final InviteErrorResult EXPIRED_QR = new InviteErrorResult();
    public static final InviteErrorResult NETWORK_ERROR = new InviteErrorResult();
    public static final InviteErrorResult BOUND_OTHER_SCHOOL = new InviteErrorResult();
    public static final InviteErrorResult NEED_LOGIN = new InviteErrorResult();
}
