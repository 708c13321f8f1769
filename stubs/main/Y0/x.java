// Facade for the minified name of Compose's SuspendingPointerInputFilterKt: a(modifier, key,
// block) = pointerInput(key, block), b with two keys.
package Y0;

import G0.q_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

public final class x {
    private x() {}

    /** b(modifier, key1, key2, block) = pointerInput(key1, key2, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static q_2 b(Modifier modifier, Object key1, Object key2, Function2 block) {
        return q_2.of(SuspendingPointerInputFilterKt.pointerInput(q_2.unwrap(modifier), key1, key2, block));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static q_2 a(Modifier modifier, Object key, Function2 block) {
        return q_2.of(SuspendingPointerInputFilterKt.pointerInput(q_2.unwrap(modifier), key, block));
    }
}
