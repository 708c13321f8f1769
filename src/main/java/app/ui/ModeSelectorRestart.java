package app.ui;

import app.capture.CaptureUiState;
import app.capture.CaptureViewModel;

/** Re-invokes PanoramaScreens.ModeSelector with the same arguments. */
public final class ModeSelectorRestart implements I4.e_2 {
    public final CaptureViewModel viewModel;
    public final CaptureUiState state;
    public final ChoiceKind expanded;
    public final I4.c_2 onExpandedChange;
    public final int changed;
    public final int kind;

    public ModeSelectorRestart(CaptureViewModel viewModel, CaptureUiState state, ChoiceKind expanded,
            I4.c_2 onExpandedChange, int changed, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        PanoramaScreens.ModeSelector(viewModel, state, expanded, onExpandedChange, (u0.o_2) composer,
                u0.d_2.a0(this.changed | 1));
        return v4.o_2.a;
    }
}
