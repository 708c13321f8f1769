/*
 * Repeats a PanoramaScreens.CameraScreen call: the view model, UI state, three callbacks and
 * changed bits are stored at construction, and each h call passes them back together with the
 * composer it receives.
 */
package app.ui;

import app.capture.CaptureUiState;
import app.capture.CaptureViewModel;

/** Re-invokes PanoramaScreens.CameraScreen with the same arguments. */
public final class CameraScreenRestart implements I4.e_2 {
    public final CaptureViewModel viewModel;
    public final CaptureUiState state;
    public final I4.a onBack;
    public final I4.a onOpenGallery;
    public final I4.a onNewProject;
    public final int changed;

    public CameraScreenRestart(CaptureViewModel viewModel, CaptureUiState state, I4.a onBack, I4.a onOpenGallery,
            I4.a onNewProject, int changed) {
        this.viewModel = viewModel;
        this.state = state;
        this.onBack = onBack;
        this.onOpenGallery = onOpenGallery;
        this.onNewProject = onNewProject;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // h's second argument is not read; the stored changed bits are passed with bit 0 set.
        PanoramaScreens.CameraScreen(viewModel, state, onBack, onOpenGallery, onNewProject, (u0.o_2) composer,
                u0.d_2.a0(this.changed | 1));
        return v4.o_2.a;
    }
}
