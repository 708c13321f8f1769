package app.offline;

/**
 * Resumption object for OfflinePackageStore.downloadPackage: m stores the resumed value, sets
 * label's sign bit and calls downloadPackage with two nulls and itself. name, pkg and savedStore
 * are declared here and never written in this class.
 */
public final class ResumeDownloadPackage extends B4.c_2 {
    public String name;
    public OfflinePackage pkg;
    public Object result;
    public int label;
    public OfflinePackageStore savedStore;
    public final OfflinePackageStore store;

    public ResumeDownloadPackage(OfflinePackageStore store, B4.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object m(Object _result) {
        this.result = _result;
        this.label |= Integer.MIN_VALUE;

        return this.store.downloadPackage(null, null, this);
    }
}
