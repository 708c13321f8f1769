// Facade for ComposeUiNode.Companion under the alias name the decompiled code gives it: the layout
// node's constructor and setters, each handing on to Compose's own.
package app.compose.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeApplier {
    public static final ComposeNodeFactoryHolder factory = () -> ComposeUiNode.Companion.getConstructor().invoke();

    public static final ComposeNodeSetter setMeasurePolicy = (node, value) ->
            ComposeUiNode.Companion.getSetMeasurePolicy().invoke((ComposeUiNode) node, (MeasurePolicy) value);

    public static final ComposeNodeSetter setCompositionLocalMap = (node, value) ->
            ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke((ComposeUiNode) node, (CompositionLocalMap) value);

    /** Sets the composite key hash. */
    public static final ComposeNodeSetter reconcile = (node, value) ->
            ComposeUiNode.Companion.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) value);

    public static final ComposeNodeSetter setModifier = (node, value) ->
            ComposeUiNode.Companion.getSetModifier().invoke((ComposeUiNode) node, (Modifier) value);

    // The same under the names LecturePanel's dialect gives them.
    public static final ComposeNodeFactoryHolder FACTORY_HOLDER = factory;
    public static final ComposeNodeSetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final ComposeNodeSetter SET_LOCAL_MAP = setCompositionLocalMap;
    public static final ComposeNodeSetter SET_COMPOSITE_KEY_HASH = reconcile;
    public static final ComposeNodeSetter SET_MODIFIER = setModifier;
    // The same under the names the project info form's dialect (ProfileEditor) gives them.
    public static final ComposeNodeFactoryHolder constructor = factory;
    public static final ComposeNodeSetter setLocals = setCompositionLocalMap;
    public static final ComposeNodeSetter setCompositionLocals = setCompositionLocalMap;
    public static final ComposeNodeSetter setCompositeKeyHash = reconcile;

    // The same under the names LabelContent's dialect gives them.
    public static final ComposeNodeFactoryHolder CONSTRUCTOR = factory;
    public static final ComposeNodeSetter SET_KEY_HASH = reconcile;

    private ComposeNodeApplier() {}
}
