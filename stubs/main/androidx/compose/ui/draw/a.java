// Facade for the minified name of Compose's DrawModifierKt: a(modifier, onDraw) = drawBehind(onDraw).
package androidx.compose.ui.draw;

import G0.q_2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static q_2 a(Modifier modifier, Function1 onDraw) {
        return q_2.of(DrawModifierKt.drawBehind(q_2.unwrap(modifier), onDraw));
    }
}
