// Facade for the type of ComposeUiNode's setters under the alias name the decompiled code gives it.
package node;

public interface NodeSetter extends app.compose.node.ComposeNodeSetter {
}
