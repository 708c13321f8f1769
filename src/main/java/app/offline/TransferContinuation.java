/*
 * Resume state for OfflineTransferWorker.transfer, with slots for the worker, a string and a long.
 * m stores the result, sets the top bit of label and calls transfer again with null and itself.
 */
package app.offline;

import com.belvimex.panorama.net.OfflineTransferWorker;

public final class TransferContinuation extends B4.c_2 {
    public Object result;
    public OfflineTransferWorker savedWorker;
    public String savedString;
    public long savedLong;
    public int label;
    public final OfflineTransferWorker worker;

    public TransferContinuation(OfflineTransferWorker offlineTransferWorker, B4.c_2 completion) {
        super(completion);
        this.worker = offlineTransferWorker;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.transfer(null, this);
    }
}
