// Facade for Compose's ComposedModifierKt under the alias name the decompiled code gives it.
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class BoxLayout {
    private BoxLayout() {}

    public static Modifier2 materialize(Modifier modifier, Composer composer) {
        return new Modifier2(ComposedModifierKt.materializeModifier(composer, modifier));
    }

    /** materialize under the name LabelContent's dialect gives it. */
    public static Modifier2 materializeModifier(Modifier modifier, Composer composer) {
        return materialize(modifier, composer);
    }
}
