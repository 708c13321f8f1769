// Facade for Compose's Modifier.Companion (the empty modifier) under the alias name the decompiled
// code gives it.
package app.compose.ui;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion extends Modifier2 {
    public static final ModifierCompanion Instance = new ModifierCompanion();
    public static final ModifierCompanion defaultInstance = Instance;
    public static final ModifierCompanion INSTANCE = Instance;

    private ModifierCompanion() {
        super(Modifier.Companion);
    }
}
