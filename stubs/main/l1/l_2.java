// Facade for the minified name of Compose's SemanticsModifierKt: a(modifier, mergeDescendants,
// properties) = semantics(mergeDescendants, properties).
package l1;

import G0.q_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static q_2 a(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return q_2.of(SemanticsModifierKt.semantics(q_2.unwrap(modifier), mergeDescendants, properties));
    }
}
