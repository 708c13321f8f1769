// Facade for Compose's ComposedModifierKt under the alias name JoinDialogKt gives it:
// materialize(modifier, composer) = materializeModifier (as ui.ComposedModifier).
package app.modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposedModifier {
    private ComposedModifier() {}

    public static Modifier materialize(Modifier modifier, Composer composer) {
        return ui.ComposedModifier.materializeModifier(modifier, composer);
    }
}
