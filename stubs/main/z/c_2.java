// Facade for the minified name of R8's merge of library statics that holds Compose's SizeKt: k(width,
// height) = Size(width, height), packed; with androidx.activity.compose's BackHandlerKt: a(enabled,
// onBack, composer, changed, mask) = BackHandler(enabled, onBack), bit 1 of mask leaving enabled true;
// and the capture screen's sign-in prompt that R8 merged in, e(changed, onLoggedIn, onDismiss, message),
// which hands on to app.ui.SignInPrompt; and ShadowKt's W(modifier, elevation, shape, ambient, spot,
// mask) = shadow(elevation.dp, shape), the colours left at their defaults.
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

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(int changed, kotlin.jvm.functions.Function0 onLoggedIn, kotlin.jvm.functions.Function0 onDismiss, String message, androidx.compose.runtime.Composer composer) {
        app.ui.SignInPromptKt.SignInPrompt(onLoggedIn, onDismiss, message, composer, 0);
    }

    @SuppressWarnings("unused")
    public static G0.q_2 W(androidx.compose.ui.Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape, long ambientColor, long spotColor, int mask) {
        return G0.q_2.of(Shadows.shadow(G0.q_2.unwrap(modifier), elevation, shape));
    }
}
