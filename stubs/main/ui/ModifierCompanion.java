// Facade for Compose's Modifier.Companion (the empty modifier) under the alias name ui.ModifierCompanion.
package ui;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion extends app.compose.ui.Modifier2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(Modifier.Companion);
    }
}
