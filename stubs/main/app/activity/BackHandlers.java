// Facade for androidx.activity.compose's BackHandler under the alias name JoinDialogKt gives it (as
// z.c_2.a: bit 0 of mask leaves enabled true).
package app.activity;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class BackHandlers {
    private BackHandlers() {}

    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int mask) {
        z.c_2.a(enabled, onBack, composer, changed, mask);
    }
}
