// Facade for Compose's ComposedModifierKt.materializeModifier under the alias name Dialogs gives it.
package app.ui.modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierLayout {
    private ModifierLayout() {}

    public static ComposeModifier materialize(Modifier modifier, Composer composer) {
        return G0.q_2.of(app.modifier.ModifierLayout.materialize(modifier, composer));
    }
}
