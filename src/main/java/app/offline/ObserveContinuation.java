/*
 * Holds the suspended state of ProjectViewModel.loadUser. invokeSuspend stores the resumed result,
 * sets the top bit of label and calls loadUser again with this object.
 */
package app.offline;

import app.continuations.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public ProjectViewModel owner;
    public final ProjectViewModel this$0;
    public Object value;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadUser(this);
    }

    public ObserveContinuation(ProjectViewModel projectVM, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = projectVM;
    }
}
