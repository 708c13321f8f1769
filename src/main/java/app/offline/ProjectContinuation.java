/*
 * Resume state for ProjectViewModel.saveProject: m stores the result, sets the top bit of label
 * and calls saveProject again with seven nulls and itself.
 */
package app.offline;

public final class ProjectContinuation extends B4.c_2 {
    public ProjectViewModel savedViewModel;
    public NativeProject savedProject;
    public Object result;
    public int label;
    public final ProjectViewModel viewModel;

    public ProjectContinuation(ProjectViewModel projectViewModel, B4.c_2 completion) {
        super(completion);
        this.viewModel = projectViewModel;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.saveProject(null, null, null, null, null, null, null, this);
    }
}
