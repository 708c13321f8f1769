package app.offline;

import android.content.Context;
import android.content.Intent;

/** Invite friends: shares the download text and link (R8 merged it into WorkTaskRunner as kind 7). */
public final class InviteFriendsShare implements I4.a {
    public final Object target;

    public InviteFriendsShare(Object target) {
        this.target = target;
    }

    @Override
    public final Object a() {
        Object target = this.target;
        Object obj;
        Context context = (Context) target;
        J4.j_2.e(context, "context");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", "我在用「全景相机」拍摄和编辑 360° 全景，推荐你也来试试：https://app.example/download/360/" +
                "?from=invite");
        context.startActivity(Intent.createChooser(intent, "邀请好友下载"));
        obj = v4.o_2.a;
        return obj;
    }
}
