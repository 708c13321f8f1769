/*
 * Resumes the static OfflineUtils.fetchPackageList, so no outer instance is held: invokeSuspend
 * records the resumed value, flags label and calls fetchPackageList with a null first argument and
 * this continuation.
 */
package app.offline;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class ContinuationStepD extends ContinuationImpl {
    public Object result;
    public int label;

    public ContinuationStepD(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumed call for the suspend function's state machine
        this.label |= 0x80000000;
        return OfflineUtils.fetchPackageList(null, this);
    }
}
