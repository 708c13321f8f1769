/*
 * Resume state for ProjectViewModel.syncProject: m stores the incoming result, sets the top bit of
 * label and calls syncProject again with null and itself.
 */
package app.offline;

public final class LoadContinuation extends B4.c_2 {
    public ProjectViewModel savedViewModel;
    public Object result;
    public int label;
    public final ProjectViewModel viewModel;

    public LoadContinuation(ProjectViewModel projectViewModel, B4.c_2 completion) {
        super(completion);
        this.viewModel = projectViewModel;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.syncProject(null, this);
    }
}
