/*
 * Suspension state for the owner's share call, holding the context, payload and scene across a
 * suspension along with the resume label and result. When resumed, it stores the result and calls
 * share again with null arguments and itself as the continuation.
 */
package app.wechat;

import jvmcoroutines.ContinuationImpl;

import android.content.Context;

public final class ShareContinuation extends ContinuationImpl {
    public Context context;
    public int label;
    public final ShareOwner owner;
    public WeChatPayload payload;
    public Object result;
    public ShareScene scene;

    public ShareContinuation(ShareOwner shareOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = shareOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.share(null, null, null, this);
    }
}
