// Facade for the minified name of Compose's ComposeUiNode: R = its Companion (whose pieces e1.i_2 holds).
package e1;

import androidx.compose.ui.node.ComposeUiNode;

public final class j_2 {
    public static final ComposeUiNode.Companion R = ComposeUiNode.Companion;

    private j_2() {}
}
