/*
 * Resume state for OfflineTransferWorker.runPollLoop, with slots for the worker, an ElapsedTimer
 * and two ints. m stores the result, sets the top bit of label and calls runPollLoop again with
 * null, false, 0 and itself.
 */
package app.offline;

import com.belvimex.panorama.net.OfflineTransferWorker;

public final class SyncContinuation2 extends B4.c_2 {
    public OfflineTransferWorker savedWorker;
    public ElapsedTimer savedTimer;
    public int firstSavedInt;
    public int secondSavedInt;
    public Object result;
    public int label;
    public final OfflineTransferWorker worker;

    public SyncContinuation2(OfflineTransferWorker offlineTransferWorker, B4.c_2 completion) {
        super(completion);
        this.worker = offlineTransferWorker;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.runPollLoop(null, false, 0, this);
    }
}
