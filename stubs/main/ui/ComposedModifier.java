// Facade for Compose's ComposedModifierKt under the alias name the decompiled code gives it:
// composed(modifier, factory) and materializeModifier(modifier, composer).
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

public final class ComposedModifier {
    private ComposedModifier() {}

    public static Modifier composed(Modifier modifier, Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier> factory) {
        return ComposedModifierKt.composed(G0.q_2.unwrap(modifier), InspectableValueKt.getNoInspectorInfo(), (Function3) factory);
    }

    public static Modifier materializeModifier(Modifier modifier, Composer composer) {
        return G0.a.d(modifier, composer);
    }

    /** materializeModifier under the name NicknameEditorContent gives it. */
    public static app.modifier.ComposeModifier materialize(Modifier modifier, Composer composer) {
        return app.modifier.ModifierLayout.materialize(modifier, composer);
    }
}
