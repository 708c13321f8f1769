// Facade for the minified name of an R8 outline of Compose's RowScope: a() = Modifier.weight(1f) in a row.
package c0;

import G0.q_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class X_2 {
    private X_2() {}

    public static q_2 a() {
        return q_2.of(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true));
    }
}
