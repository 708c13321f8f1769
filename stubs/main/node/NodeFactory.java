// Facade for the type of ComposeUiNode's constructor under the alias name the decompiled code gives it.
package node;

public interface NodeFactory extends app.compose.node.ComposeNodeFactoryHolder {
}
