// Facade for ComposeUiNode.Companion's constructor and setters under the alias names the decompiled
// code gives them, handing on to the alias app.compose.node.ComposeNodeApplier.
package node;

import app.compose.node.ComposeNodeApplier;

public final class NodeSetters {
    public static final NodeFactory Constructor = ComposeNodeApplier.factory::invoke;
    public static final NodeSetter SetMeasurePolicy = ComposeNodeApplier.setMeasurePolicy::invoke;
    public static final NodeSetter SetResolvedCompositionLocals = ComposeNodeApplier.setCompositionLocalMap::invoke;
    public static final NodeSetter SetCompositeKeyHash = ComposeNodeApplier.reconcile::invoke;
    public static final NodeSetter SetModifier = ComposeNodeApplier.setModifier::invoke;

    private NodeSetters() {}
}
