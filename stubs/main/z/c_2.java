// Facade for the minified name of R8's merge of library statics that holds Compose's SizeKt: k(width,
// height) = Size(width, height), packed; with androidx.activity.compose's BackHandlerKt: a(enabled,
// onBack, composer, changed, mask) = BackHandler(enabled, onBack), bit 1 of mask leaving enabled true.
package z;

import androidx.compose.ui.geometry.SizeKt;

public final class c_2 {
    private c_2() {}

    public static long k(float width, float height) {
        return SizeKt.Size(width, height);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int mask) {
        kotlin.jvm.functions.Function0 back = () -> {
            onBack.invoke();
            return kotlin.Unit.INSTANCE;
        };
        androidx.activity.compose.BackHandlerKt.BackHandler((mask & 1) != 0 || enabled, back, composer, 0, 0);
    }
}
