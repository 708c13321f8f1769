package app.ui.helpers;

import app.ui.node.NodeSetter;
import app.ui.runtime.Composer;

/** R8's outline of the composite key hash write in an inlined Layout, as Dialogs calls it. */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static void updateCompositeKeyHash(int keyHash, Composer composer, int value, NodeSetter setter) {
        app.helpers.ComposeHelpers.updateCompositeKeyHash(keyHash, composer, value, setter);
    }
}
