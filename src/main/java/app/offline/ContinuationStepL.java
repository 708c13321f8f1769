/*
 * Resumes the static OfflineUtils.fetchPackage: invokeSuspend records the resumed value, flags
 * label and calls fetchPackage with two null arguments and this continuation.
 */
package app.offline;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class ContinuationStepL extends ContinuationImpl {
    public Object result;
    public int label;

    public ContinuationStepL(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumed call for the suspend function's state machine
        this.label |= 0x80000000;
        return OfflineUtils.fetchPackage(null, null, this);
    }
}
