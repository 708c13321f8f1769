// Facade for the type of ComposeUiNode's constructor (Function0 of a node) under the alias name
// ComponentsKt gives it.
package app.node;

public interface NodeConstructor extends app.compose.node.ComposeNodeFactoryHolder {
}
