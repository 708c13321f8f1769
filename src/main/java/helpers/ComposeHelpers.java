package helpers;

import androidx.compose.runtime.Composer;
import app.node.NodeSetter;

/** R8's outline of the composite key hash write in an inlined Layout, as SceneJumpScreen calls it. */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static void updateKeyHash(int keyHash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(Integer.valueOf(keyHash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
