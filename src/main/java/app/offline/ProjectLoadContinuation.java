/*
 * Resume state for ProjectViewModel.uploadImage, with slots for an entry, a view model, a grant, a
 * string and a long. m stores the result, sets the top bit of label and calls uploadImage again
 * with null and itself.
 */
package app.offline;

import panorama.PanoramaEntry;

public final class ProjectLoadContinuation extends B4.c_2 {
    public PanoramaEntry savedEntry;
    public ProjectViewModel savedViewModel;
    public UploadGrant savedGrant;
    public String savedString;
    public long savedLong;
    public Object result;
    public int label;
    public final ProjectViewModel viewModel;

    public ProjectLoadContinuation(ProjectViewModel projectViewModel, B4.c_2 completion) {
        super(completion);
        this.viewModel = projectViewModel;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.uploadImage(null, this);
    }
}
