// Facade for ComposeUiNode.Companion under the alias name ComponentsKt gives it: the layout node's
// constructor and setters, each handing on to Compose's own (the facades' holders of measure
// policies, local maps and modifiers unwrapped).
package app.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeSetters {
    public static final NodeConstructor Constructor = () -> ComposeUiNode.Companion.getConstructor().invoke();

    public static final NodeSetter SetMeasurePolicy = (node, value) -> ComposeUiNode.Companion.getSetMeasurePolicy().invoke((ComposeUiNode) node,
            value instanceof app.layout.MeasurePolicy ? ((app.layout.MeasurePolicy) value).policy : (MeasurePolicy) value);

    public static final NodeSetter SetCompositionLocals = (node, value) ->
            ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke((ComposeUiNode) node, (CompositionLocalMap) value);

    public static final NodeSetter SetCompositeKeyHash = (node, value) ->
            ComposeUiNode.Companion.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) value);

    public static final NodeSetter SetModifier = (node, value) ->
            ComposeUiNode.Companion.getSetModifier().invoke((ComposeUiNode) node, G0.q_2.unwrap((Modifier) value));

    // The names SceneJumpScreen reads them by.
    public static final node.NodeFactory constructor = Constructor::invoke;
    public static final NodeSetter setMeasurePolicy = SetMeasurePolicy;
    public static final NodeSetter setLocalMap = SetCompositionLocals;
    public static final NodeSetter setKeyHash = SetCompositeKeyHash;
    public static final NodeSetter setModifier = SetModifier;

    private ComposeNodeSetters() {}
}
