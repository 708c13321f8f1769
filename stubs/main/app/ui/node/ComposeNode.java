// Facade for ComposeUiNode under the alias name Dialogs gives it: Companion is the holder of its
// constructor and setters (app.ui.node.ComposeNodeSetters).
package app.ui.node;

public final class ComposeNode {
    public static final ComposeNode Companion = new ComposeNode();

    private ComposeNode() {}
}
