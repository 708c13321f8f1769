// Facade for ComposeUiNode.Companion under the alias name SceneJumpScreen gives it (the decompiled
// code only touches it before it reads the node's setters).
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class Recomposer {
    public static final ComposeUiNode.Companion GET_RENDER_DATA = ComposeUiNode.Companion;

    private Recomposer() {}
}
