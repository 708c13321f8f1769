// Facade for Compose's ComposedModifierKt.materializeModifier under the alias name ComponentsKt
// gives it (arguments swapped).
package app.modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ModifierLayout {
    private ModifierLayout() {}

    public static ComposeModifier materialize(Modifier modifier, Composer composer) {
        return G0.q_2.of(ComposedModifierKt.materializeModifier(composer, G0.q_2.unwrap(modifier)));
    }
}
