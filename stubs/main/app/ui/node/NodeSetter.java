// Facade for the type of ComposeUiNode's setters under the alias name Dialogs gives it.
package app.ui.node;

public interface NodeSetter extends app.node.NodeSetter {
}
