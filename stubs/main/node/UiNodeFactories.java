// Facade for ComposeUiNode.Companion's constructor and setters under the alias names
// NicknameEditorContent gives them, handing on to app.node.ComposeNodeSetters.
package node;

import app.node.ComposeNodeSetters;
import app.node.NodeConstructor;
import app.node.NodeSetter;

public final class UiNodeFactories {
    public static final NodeConstructor Constructor = ComposeNodeSetters.Constructor;
    public static final NodeSetter SetMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
    public static final NodeSetter SetLocalMap = ComposeNodeSetters.SetCompositionLocals;
    public static final NodeSetter SetCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
    public static final NodeSetter SetModifier = ComposeNodeSetters.SetModifier;

    private UiNodeFactories() {}
}
