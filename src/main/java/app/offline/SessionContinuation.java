/*
 * Resume state for OrgManager.refreshSession: m stores the result, sets the top bit of label and
 * calls refreshSession again with itself as the only argument.
 */
package app.offline;

public final class SessionContinuation extends B4.c_2 {
    public OrgManager savedManager;
    public Object result;
    public int label;
    public final OrgManager manager;

    public SessionContinuation(OrgManager orgManager, B4.c_2 completion) {
        super(completion);
        this.manager = orgManager;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.refreshSession(this);
    }
}
