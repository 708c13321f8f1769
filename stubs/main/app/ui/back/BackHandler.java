// Facade for androidx.activity.compose's BackHandler under the alias name Dialogs gives it:
// Install(enabled, onBack, composer, changed, defaults), bit 1 of defaults leaving enabled at true.
package app.ui.back;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class BackHandler {
    private BackHandler() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Install(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, (Function0) onBack, composer, changed, defaults);
    }
}
