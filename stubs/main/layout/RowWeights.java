// Facade for RowScope.weight under the alias name the decompiled code gives it: weight() =
// Modifier.weight(1f) in a Row.
package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowWeights {
    private RowWeights() {}

    public static Modifier weight() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }
}
