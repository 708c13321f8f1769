package app.offline;

/**
 * Resumption object for the static OfflinePackageStore.downloadWithRetry: m stores the resumed
 * value, sets label's sign bit and calls it with the held store, two nulls and itself. name,
 * count, pkg, index and savedStore are not written in this class.
 */
public final class ResumeDownloadWithRetry extends B4.c_2 {
    public String name;
    public int count;
    public OfflinePackage pkg;
    public int index;
    public Object result;
    public int label;
    public OfflinePackageStore savedStore;
    public final OfflinePackageStore store;

    public ResumeDownloadWithRetry(OfflinePackageStore store, B4.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object m(Object _result) {
        this.result = _result;
        this.label |= Integer.MIN_VALUE;

        return OfflinePackageStore.downloadWithRetry(this.store, null, null, this);
    }
}
