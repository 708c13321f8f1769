package app.ui;

import app.offline.OfflinePackage;
import u0.MutableState;
import I4.Function0;
import v4.Unit;

public final class ItemDialogAction implements Function0 {
    public final boolean dismiss;
    public final OfflinePackage item;
    public final MutableState clearedState;
    public final MutableState selectedState;

    public ItemDialogAction(boolean dismiss, OfflinePackage item, MutableState clearedState, MutableState selectedState) {
        this.dismiss = dismiss;
        this.item = item;
        this.clearedState = clearedState;
        this.selectedState = selectedState;
    }

    /**
     * The dismiss flag chooses the branch. true clears clearedState, and false stores item in
     * selectedState. item may be null.
     */
    @Override
    public final Object invoke() {
        if (this.dismiss) {
            float unused = ExportActions.baseSize;
            this.clearedState.setValue(null);
        } else {
            float unused2 = ExportActions.baseSize;
            this.selectedState.setValue(this.item);
        }
        return Unit.INSTANCE;
    }
}
