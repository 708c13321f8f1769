// Facade for Compose's Modifier.Companion under the alias name Dialogs gives it.
package app.ui.modifier;

import androidx.compose.ui.Modifier;

public final class ModifierRoot extends G0.q_2.Wrapped {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
        super(Modifier.Companion);
    }
}
