/*
 * Resume state for ProjectViewModel.setProjectPublished, with slots for a view model, a project
 * and a flag. m stores the result, sets the top bit of label and calls the method again with null,
 * false and itself.
 */
package app.offline;

public final class RepositoryContinuation extends B4.c_2 {
    public ProjectViewModel savedViewModel;
    public NativeProject savedProject;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final ProjectViewModel viewModel;

    public RepositoryContinuation(ProjectViewModel projectViewModel, B4.c_2 completion) {
        super(completion);
        this.viewModel = projectViewModel;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.setProjectPublished(null, false, this);
    }
}
