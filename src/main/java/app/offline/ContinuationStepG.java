/*
 * Resumes the static OfflineUtils.fetchDownloadUrl: invokeSuspend records the resumed value, flags
 * label and calls fetchDownloadUrl with two null arguments and this continuation.
 */
package app.offline;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class ContinuationStepG extends ContinuationImpl {
    public Object result;
    public int label;

    public ContinuationStepG(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumed call for the suspend function's state machine
        this.label |= 0x80000000;
        return OfflineUtils.fetchDownloadUrl(null, null, this);
    }
}
