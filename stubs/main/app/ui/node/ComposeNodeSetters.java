// Facade for ComposeUiNode.Companion under the alias name Dialogs gives it (ComponentsKt's setters).
package app.ui.node;

import app.node.ComposeNodeSetters.*;

public final class ComposeNodeSetters {
    public static final NodeFactory CONSTRUCTOR = () -> app.node.ComposeNodeSetters.Constructor.invoke();
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> app.node.ComposeNodeSetters.SetMeasurePolicy.invoke(node, value);
    public static final NodeSetter SET_COMPOSITION_LOCAL_MAP = (node, value) -> app.node.ComposeNodeSetters.SetCompositionLocals.invoke(node, value);
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = (node, value) -> app.node.ComposeNodeSetters.SetCompositeKeyHash.invoke(node, value);
    public static final NodeSetter SET_MODIFIER = (node, value) -> app.node.ComposeNodeSetters.SetModifier.invoke(node, value);

    private ComposeNodeSetters() {}
}
