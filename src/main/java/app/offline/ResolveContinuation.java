/*
 * Holds the suspended state of ProjectViewModel.handleConflict, including the conflict request and
 * view model. invokeSuspend stores the result, sets the top bit of label and re-enters
 * handleConflict with null arguments and this object.
 */
package app.offline;

import app.continuations.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public ProjectViewModel viewModel;
    public int label;
    public ProjectViewModel owner;
    public ConflictRequest request;
    public final ProjectViewModel this$0;
    public Object value;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleConflict(null, null, this);
    }

    public ResolveContinuation(ProjectViewModel projectVM, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = projectVM;
    }
}
