package app.offline;

/**
 * Resumption object for OfflinePackageStore.estimateDownloadSize: m stores the resumed value in
 * result, sets label's sign bit and calls estimateDownloadSize with null and itself; savedStore is
 * never written here.
 */
public final class ResumeEstimateDownloadSize extends B4.c_2 {
    public int label;
    public OfflinePackageStore savedStore;
    public Object result;
    public final OfflinePackageStore store;

    public ResumeEstimateDownloadSize(OfflinePackageStore store, B4.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object m(Object _result) {
        this.result = _result;
        this.label |= Integer.MIN_VALUE;

        return this.store.estimateDownloadSize(null, this);
    }
}
