/*
 * Base of invite result messages; getMessage compares this object with each singleton in turn to
 * choose fixed Chinese text, and falls back to the message carried by an OtherResult.
 */
package app.offline;

public abstract class InviteResultMessage {
    public final String getMessage() {
        if (equals(JoinSuccessResult.JOIN_SUCCESS)) {
            return "加入成功";
        }
        if (equals(AlreadyMemberResult.ALREADY_MEMBER)) {
            return "您已经在本组织中，无需重复加入";
        }
        if (equals(InviteErrorResult.BOUND_OTHER_SCHOOL)) {
            return "该手机号已绑定至其他院校，无法加入";
        }
        if (equals(InviteErrorResult.EXPIRED_QR)) {
            return "当前邀请二维码已失效，请联系管理员获取最新二维码";
        }
        if (equals(InviteErrorResult.NEED_LOGIN)) {
            return "请先使用手机号登录后再加入组织";
        }
        if (equals(InviteErrorResult.NETWORK_ERROR)) {
            return "网络请求失败，请稍后重试";
        }
        // An instance that is neither one of the six singletons nor an OtherResult reaches this
        // throw.
        if (!(this instanceof OtherResult)) {
            throw new M1.c_2(0);
        }
        return ((OtherResult) this).message;
    }
}
