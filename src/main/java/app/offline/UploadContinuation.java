/*
 * Resume state for OrgManager.getInviteCode: m stores the result, sets the top bit of label and
 * calls getInviteCode again with null and itself.
 */
package app.offline;

public final class UploadContinuation extends B4.c_2 {
    public DownloadSaver savedSaver;
    public Object result;
    public int label;
    public final OrgManager manager;

    public UploadContinuation(OrgManager orgManager, B4.c_2 completion) {
        super(completion);
        this.manager = orgManager;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.getInviteCode(null, this);
    }
}
