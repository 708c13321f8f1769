/*
 * Holds the suspended state of OfflineTransferWorker.tryStartForeground: the worker, a text value
 * and the label. invokeSuspend stores the result, sets the top bit of label and re-enters with
 * this object.
 */
package app.offline;

import app.continuations.ContinuationImpl;

import com.belvimex.panorama.net.OfflineTransferWorker;

public final class FetchContinuation extends ContinuationImpl {
    public OfflineTransferWorker owner;
    public String text;
    public final OfflineTransferWorker this$0;
    public Object value;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.tryStartForeground(this);
    }

    public FetchContinuation(OfflineTransferWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = worker;
    }
}
