// Facade for Compose's Modifier.Companion under the alias name ComponentsKt gives it (FillSize is
// the empty modifier the size modifiers start from).
package app.modifier;

import androidx.compose.ui.Modifier;

public final class LayoutSizes extends G0.q_2.Wrapped {
    public static final LayoutSizes FillSize = new LayoutSizes();

    private LayoutSizes() {
        super(Modifier.Companion);
    }
}
