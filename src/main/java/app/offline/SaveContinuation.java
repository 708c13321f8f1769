/*
 * Holds the suspended state of OfflineTransferWorker.runTransferLoop: the worker, the session
 * store, an elapsed timer and a count. invokeSuspend stores the result, sets the top bit of label
 * and re-enters runTransferLoop with this object.
 */
package app.offline;

import app.continuations.ContinuationImpl;

import com.belvimex.panorama.net.OfflineTransferWorker;

public final class SaveContinuation extends ContinuationImpl {
    public OfflineTransferWorker owner;
    public SessionStore session;
    public ElapsedTimer settings;
    public int count;
    public final OfflineTransferWorker this$0;
    public Object value;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runTransferLoop(this);
    }

    public SaveContinuation(OfflineTransferWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = worker;
    }
}
