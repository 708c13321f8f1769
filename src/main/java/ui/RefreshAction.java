package ui;

import core.UnitValue;
import lambdas.Func0;
import model.MainViewModel;

public final class RefreshAction implements Func0 {
    public final int kind;
    public final MainViewModel viewModel;

    public RefreshAction(MainViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Both kinds call refresh, so kind does not change behaviour.
        switch (kind) {
            case 0:
                viewModel.refresh();
                return UnitValue.INSTANCE;
            default:
                viewModel.refresh();
                return UnitValue.INSTANCE;
        }
    }
}
