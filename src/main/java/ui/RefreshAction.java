/*
 * Asks the view model to reload its data when invoked. Both kinds do the same thing.
 */
package ui;

import core.UnitValue;
import lambdas.Func0;
import app.offline.ProjectViewModel;

public final class RefreshAction implements Func0 {
    public final int kind;
    public final ProjectViewModel viewModel;

    public RefreshAction(ProjectViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind both call reload and return Unit.
        switch (kind) {
            case 0:
                viewModel.reload();
                return UnitValue.INSTANCE;
            default:
                viewModel.reload();
                return UnitValue.INSTANCE;
        }
    }
}
