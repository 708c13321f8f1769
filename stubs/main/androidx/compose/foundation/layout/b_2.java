// Facade for the minified name of Compose's BoxScopeInstance (a): a(modifier, alignment) =
// align(alignment) within a Box,
// b() = Modifier.matchParentSize().
package androidx.compose.foundation.layout;

import G0.q_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {}

    public q_2 a(Modifier modifier, Alignment alignment) {
        return q_2.of(BoxScopeInstance.INSTANCE.align(q_2.unwrap(modifier), alignment));
    }

    public q_2 b() {
        return q_2.of(BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion));
    }
}
