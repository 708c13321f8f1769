// Facade for the minified name of Compose's SemanticsModifierKt: a(modifier, mergeDescendants,
// properties) = semantics(mergeDescendants, properties), whose receiver properties gets as the
// l1.j_2 facade (a SemanticsPropertyReceiver too), as the decompiled blocks cast it.
package l1;

import G0.q_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static q_2 a(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return q_2.of(SemanticsModifierKt.semantics(q_2.unwrap(modifier), mergeDescendants, receiver -> {
            properties.invoke(new j_2(receiver));
            return kotlin.Unit.INSTANCE;
        }));
    }
}
