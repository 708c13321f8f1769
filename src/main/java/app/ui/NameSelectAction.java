package app.ui;

import app.offline.OfflinePackage;
import runtime.MutableStateHolder;
import core.Unit;

/**
 * Lambda implementation: selection callback.
 * Stores the item's id when selected, or clears it when deselected.
 */
public final class NameSelectAction implements functions.ValueChangeAction
{
    public final OfflinePackage item;
    public final MutableStateHolder selectedNameState;

    public NameSelectAction(final OfflinePackage item, final MutableStateHolder selectedNameState)
    {
        this.item = item;
        this.selectedNameState = selectedNameState;
    }

    @Override
    public Object invoke(final Object p1)
    {
        // p1 must be a non-null Boolean. True stores the item's id and false clears it to null.
        final String value = ((boolean) p1) ? item.id : null;
        // The value read here is not used
        final float listItemHeight = OfflinePackageScreens.listItemHeight;
        selectedNameState.setValue(value);
        return Unit.INSTANCE;
    }
}
