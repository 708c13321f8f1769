// Facade for the minified name of Compose's SuspendingPointerInputFilterKt: a(modifier, key,
// block) = pointerInput(key, block).
package Y0;

import G0.q_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

public final class x {
    private x() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static q_2 a(Modifier modifier, Object key, Function2 block) {
        return q_2.of(SuspendingPointerInputFilterKt.pointerInput(q_2.unwrap(modifier), key, block));
    }
}
