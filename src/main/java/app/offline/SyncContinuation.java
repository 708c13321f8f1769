/*
 * Holds the suspended state of OfflineTransferWorker.doWork. invokeSuspend stores the resumed
 * result, sets the top bit of label and calls doWork again with this object.
 */
package app.offline;

import app.continuations.ContinuationImpl;

import com.belvimex.panorama.net.OfflineTransferWorker;

public final class SyncContinuation extends ContinuationImpl {
    public OfflineTransferWorker worker;
    public final OfflineTransferWorker this$0;
    public Object value;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }

    public SyncContinuation(OfflineTransferWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = worker;
    }
}
