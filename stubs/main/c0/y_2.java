// Facade for the minified name of an R8 outline of Compose's ColumnScope: a(modifier) =
// modifier.weight(1f) in a column.
package c0;

import G0.q_2;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class y_2 {
    private y_2() {}

    public static q_2 a(Modifier modifier) {
        return q_2.of(ColumnScopeInstance.INSTANCE.weight(q_2.unwrap(modifier), 1.0f, true));
    }
}
