// Facade for ColumnScope.weight under the alias name the decompiled code gives it: weight(modifier)
// = modifier.weight(1f) in a Column.
package layout;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class ColumnWeights {
    private ColumnWeights() {}

    public static Modifier weight(Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(G0.q_2.unwrap(modifier), 1f, true);
    }
}
