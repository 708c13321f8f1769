/*
 * Resume state for OrgManager.joinOrg: m stores the incoming result, sets the top bit of label and
 * calls joinOrg again with null and itself.
 */
package app.offline;

public final class AuthContinuation extends B4.c_2 {
    public Object savedValue;
    public Object result;
    public int label;
    public final OrgManager manager;

    public AuthContinuation(OrgManager orgManager, B4.c_2 completion) {
        super(completion);
        this.manager = orgManager;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.joinOrg(null, this);
    }
}
