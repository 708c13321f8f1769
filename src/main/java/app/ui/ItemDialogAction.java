/*
 * Click action for a package dialog item. Depending on the dismiss flag fixed at construction, it
 * either clears one state or stores the item in another.
 */
package app.ui;

import app.offline.OfflinePackage;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ItemDialogAction implements I4.a {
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

    @Override
    public final Object a() {
        // With dismiss true, only clearedState changes, and it is set to null. Otherwise only
        // selectedState changes, to item, and clearedState is left as it is.
        if (this.dismiss) {
            float unused = OfflinePackageScreens.listItemHeight;
            this.clearedState.setValue(null);
        } else {
            float unused2 = OfflinePackageScreens.listItemHeight;
            this.selectedState.setValue(this.item);
        }
        return Unit.INSTANCE;
    }
}
