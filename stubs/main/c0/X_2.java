// Facade for the minified name of Compose's RowScopeInstance: a() = Modifier.weight(1f) in a Row.
package c0;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class X_2 {
    private X_2() {}

    public static G0.q_2 a() {
        return G0.q_2.of(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true));
    }
}
