package app.helpers;

import app.compose.Composer;
import app.node.NodeSetter;

/** R8's outline of the composite key hash write in an inlined Layout (as B.p_2.o). */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static void updateCompositeKeyHash(int keyHash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(Integer.valueOf(keyHash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
