/*
 * Coroutine body that shares a web page through the WeChat SDK and reports the outcome as a value.
 * It returns null when the request is sent, or a fixed user-facing message when the app is missing
 * or sendReq returns false. The payload supplies the page URL and the text, the optional thumbnail
 * becomes the message's image data, and the scene picks the share target. invoke builds a fresh
 * copy through create and runs it with Unit, so each call starts from the captured fields.
 */
package app.wechat;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.music.ui.HotspotComposables;

import app.collections.Intrinsics;

import app.text.StringUtils;

import kotlin.NoWhenBranchMatchedException;

public final class SendWeChatShare extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final WeChatPayload payload;
    public final byte[] thumbnail;
    public final ShareScene scene;

    public SendWeChatShare(Context context2, WeChatPayload payload2, byte[] thumbnail2, ShareScene scene2, Continuation continuation) {
        super(2, continuation);
        this.context = context2;
        this.payload = payload2;
        this.thumbnail = thumbnail2;
        this.scene = scene2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendWeChatShare) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context2 = this.context;
        WeChatPayload weChatPayload = this.payload;
        byte[] bArr = this.thumbnail;
        return new SendWeChatShare(context2, weChatPayload, bArr, this.scene, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HotspotComposables.throwIfFailed(obj);
        IWXAPI api = WXAPIFactory.createWXAPI(this.context.getApplicationContext(), "", true);
        Intrinsics.checkNotNullExpressionValue(api, "createWXAPI(...)");
        if (!api.isWXAppInstalled()) {
            return "\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1\u3002";
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = this.payload.pageUrl;
        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
        String str = this.payload.title;
        // A blank title falls back to a fixed default before trimming. A trimmed title longer than
        // 120 characters is cut to 120, so a 150-character title is sent shortened to 120.
        if (StringUtils.isBlank(str)) {
            str = "\u5168\u666f";
        }
        String title = StringUtils.trim(str).toString();
        mediaMessage.title = title.length() > 120 ? StringUtils.truncate(120, title) : title;
        String str2 = this.payload.summary;
        if (StringUtils.isBlank(str2)) {
            str2 = "360\u5168\u666f\u5728\u7ebf\u6f2b\u6e38";
        }
        String description = StringUtils.trim(str2).toString();
        // The description follows the same rule with a 240-character limit.
        mediaMessage.description = description.length() > 240 ? StringUtils.truncate(240, description) : description;
        byte[] bArr = this.thumbnail;
        // Without a thumbnail, thumbData keeps the message's default.
        if (bArr != null) {
            mediaMessage.thumbData = bArr;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond timestamp makes each transaction tag differ from earlier ones, except
        // for two requests made in the same millisecond.
        req.transaction = "webpage-" + System.currentTimeMillis();
        req.message = mediaMessage;
        // Session maps to scene 0, Timeline to scene 1.
        int sceneCode = 1;
        int ordinal = this.scene.ordinal();
        // ShareScene has exactly two constants, so the throwing branch is reached only for an
        // ordinal other than 0 or 1.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            sceneCode = 0;
        }
        req.scene = sceneCode;
        return api.sendReq(req) ? null : "\u6ca1\u6709\u6253\u5f00\u5fae\u4fe1\u3002";
    }
}
