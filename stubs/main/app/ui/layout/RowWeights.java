// Facade for Compose's RowScope.weight under the alias name Dialogs gives it: equalWeight() is
// Modifier.weight(1f) in a row.
package app.ui.layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;
import app.ui.modifier.ComposeModifier;

public final class RowWeights {
    private RowWeights() {}

    public static ComposeModifier equalWeight() {
        return G0.q_2.of(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true));
    }
}
