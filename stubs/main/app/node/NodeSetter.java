// Facade for the type of ComposeUiNode's setters (Function2 of node and value) under the alias name
// ComponentsKt gives it.
package app.node;

public interface NodeSetter extends app.compose.node.ComposeNodeSetter {
}
