// Facade for the type of ComposeUiNode's constructor under the alias name Dialogs gives it.
package app.ui.node;

public interface NodeFactory extends app.node.NodeConstructor {
}
