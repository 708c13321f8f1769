/*
 * Resumes OfflinePackageStore.isAvailable: invokeSuspend saves the resumed value, sets the top bit
 * of label and calls isAvailable again on the store passed to the constructor, with this object as
 * continuation.
 */
package app.offline;

import continuations.ContinuationImpl;

public final class ContinuationStepE extends ContinuationImpl {
    public int label;
    public Object result;
    public final OfflinePackageStore this$0;

    public ContinuationStepE(OfflinePackageStore offlinePackageStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = offlinePackageStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumed call for the suspend function's state machine
        this.label |= 0x80000000;
        return this.this$0.isAvailable(this);
    }
}
