/*
 * Holds the suspended state of ProjectViewModel.createProject. invokeSuspend stores the resumed
 * result, sets the top bit of label and re-enters createProject with null arguments and this
 * object.
 */
package app.offline;

import app.continuations.ContinuationImpl;

public final class EvaluateContinuation extends ContinuationImpl {
    public int label;
    public ProjectViewModel owner;
    public final ProjectViewModel this$0;
    public Object value;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createProject(null, null, this);
    }

    public EvaluateContinuation(ProjectViewModel projectVM, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = projectVM;
    }
}
