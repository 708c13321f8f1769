/*
 * Value holder that pairs a WeChatPayload with an optional DispatchFunction, with equality,
 * hashing and toString computed over both fields.
 */
package app.ui;

import app.runtime.DispatchFunction;
import app.wechat.WeChatPayload;

import kotlin.jvm.internal.Intrinsics;

public final class PendingShare {
    public final DispatchFunction onFinish;
    public final WeChatPayload payload;

    public PendingShare(WeChatPayload payload, DispatchFunction handler) {
        this.payload = payload;
        this.onFinish = handler;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingShare)) {
            return false;
        }
        PendingShare pendingShare = (PendingShare) other;
        // payload is compared with its own equals, so a null payload on this side throws
        // NullPointerException; onFinish goes through Intrinsics.areEqual, which accepts nulls.
        if (!this.payload.equals(pendingShare.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onFinish, pendingShare.onFinish)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows equals: the payload hash times 31 plus the handler hash, with 0 for a missing
        // handler. A payload hash of 2 with no handler gives 62.
        int hashCode = this.payload.hashCode() * 31;
        DispatchFunction handler = this.onFinish;
        return hashCode + (handler == null ? 0 : handler.hashCode());
    }

    @Override
    public final String toString() {
        return "PendingShare(payload=" + this.payload + ", finish=" + this.onFinish + ")";
    }
}
