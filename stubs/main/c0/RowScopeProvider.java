// Facade for Compose's RowScope under the alias name the decompiled code gives it: current() is
// Modifier.weight(1f) in the row, so the rest of the row keeps its place at the end.
package c0;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowScopeProvider {
    private RowScopeProvider() {}

    public static Modifier current() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }
}
