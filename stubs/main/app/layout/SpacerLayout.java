// Facade under the alias name ComponentsKt gives it: defaultModifier() is Modifier.Companion, the
// modifier a text in a row starts from.
package app.layout;

import app.modifier.ComposeModifier;

public final class SpacerLayout {
    private SpacerLayout() {}

    public static ComposeModifier defaultModifier() {
        return G0.n_2.a;
    }

    /** Modifier.weight(1f) in a row: the spacer SceneJumpScreen pushes a row's end with. */
    public static ComposeModifier fill() {
        return G0.q_2.of(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true));
    }

    /** insetsPadding(modifier) = systemBarsPadding() (as c0.c_2.g), under the name JoinDialogKt gives it. */
    public static androidx.compose.ui.Modifier insetsPadding(androidx.compose.ui.Modifier modifier) {
        return c0.c_2.g(modifier);
    }
}
