/*
 * Receives callbacks from the WeChat Open SDK. Each incoming intent, whether it arrives at
 * creation or through onNewIntent, is handed to a newly created IWXAPI with this activity as
 * handler. Incoming requests simply close the activity. A response also closes it, first showing a
 * toast unless the error code is 0 or -2.
 */
package com.belvimex.panorama.wxapi;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(getApplicationContext(), "", true);
        Intrinsics.checkNotNullExpressionValue(createWXAPI, "createWXAPI(...)");
        createWXAPI.handleIntent(intent, this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the latest intent before it is handled.
        setIntent(intent);
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(getApplicationContext(), "", true);
        Intrinsics.checkNotNullExpressionValue(createWXAPI, "createWXAPI(...)");
        createWXAPI.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq req) {
        Intrinsics.checkNotNullParameter(req, "req");
        finish();
    }

    @Override
    public final void onResp(BaseResp resp) {
        Intrinsics.checkNotNullParameter(resp, "resp");
        int errCode = resp.errCode;
        // Codes 0 and -2 pass silently, and any other code, such as -1, shows the toast.
        if (!(errCode == 0 || errCode == -2)) {
            Toast.makeText(this, "\u5fae\u4fe1\u5206\u4eab\u6ca1\u6709\u5b8c\u6210", 0).show();
        }
        // finish is called on every response path, so the activity does not stay on screen after a
        // result arrives.
        finish();
    }
}
