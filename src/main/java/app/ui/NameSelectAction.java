package app.ui;

import app.offline.OfflinePackage;

/**
 * Lambda implementation: selection callback.
 * Stores the item's id when selected, or clears it when deselected.
 */
public final class NameSelectAction implements I4.c_2
{
    public final OfflinePackage item;
    public final u0.U_2 selectedNameState;

    public NameSelectAction(final OfflinePackage item, final u0.U_2 selectedNameState)
    {
        this.item = item;
        this.selectedNameState = selectedNameState;
    }

    @Override
    public Object b(final Object p1)
    {
        // p1 must be a non-null Boolean. True stores the item's id and false clears it to null.
        final String value = ((boolean) p1) ? item.id : null;
        // The value read here is not used
        final float listItemHeight = OfflinePackageScreens.listItemHeight;
        selectedNameState.setValue(value);
        return v4.o_2.a;
    }
}
