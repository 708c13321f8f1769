// Facade for the minified name of a class R8 merged library statics into: h = Canvas(modifier,
// onDraw), a0 = kotlin.math.roundToInt for floats, Q = Guava's Strings.lenientFormat.
package L4;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class a {
    private a() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(G0.q_2.unwrap(modifier), onDraw, composer, changed);
    }

    public static String Q(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }

    public static int a0(float value) {
        return MathKt.roundToInt(value);
    }
}
