// Facade for Compose's Modifier.Companion (the empty modifier) under the alias name JoinDialogKt
// gives it.
package app.modifier;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion extends G0.q_2.Wrapped {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(Modifier.Companion);
    }
}
