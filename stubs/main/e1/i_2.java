// Facade for the minified name of Compose's ComposeUiNode.Companion, the pieces a layout node is
// emitted with: b = Constructor, c = SetModifier, d = SetResolvedCompositionLocals, e =
// SetMeasurePolicy, f = SetCompositeKeyHash.
package e1;

import androidx.compose.ui.node.ComposeUiNode;

public final class i_2 {
    public static final n_2 b = new n_2(ComposeUiNode.Companion.getConstructor());
    public static final h_2 c = new h_2(ComposeUiNode.Companion.getSetModifier());
    public static final h_2 d = new h_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final h_2 e = new h_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final h_2 f = new h_2(ComposeUiNode.Companion.getSetCompositeKeyHash());

    // HotspotEditorContent reads the same pieces through getters under other letters: a() =
    // Constructor, b() = SetCompositeKeyHash, c() = SetMeasurePolicy, d() = SetModifier, e() =
    // SetResolvedCompositionLocals.

    public static n_2 a() {
        return b;
    }

    public static h_2 b() {
        return f;
    }

    public static h_2 c() {
        return e;
    }

    public static h_2 d() {
        return c;
    }

    public static h_2 e() {
        return d;
    }

    private i_2() {}
}
