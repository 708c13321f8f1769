/*
 * Resumes OfflinePackageStore.doWork: invokeSuspend saves the resumed value, sets the top bit of
 * label and calls doWork again on the captured store with a null first argument. Public fields L$0
 * and L$1 hold a store and an OfflinePackage alongside result and label.
 */
package app.offline;

import continuations.ContinuationImpl;

public final class ContinuationStepK extends ContinuationImpl {
    public Object result;
    public int label;
    public OfflinePackageStore L$0;
    public OfflinePackage L$1;
    public final OfflinePackageStore this$0;

    public ContinuationStepK(OfflinePackageStore offlinePackageStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = offlinePackageStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumed call for the suspend function's state machine
        this.label |= 0x80000000;
        return this.this$0.doWork(null, this);
    }
}
