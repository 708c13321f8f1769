// Facade for Compose's Modifier under the alias name ComponentsKt gives it. The minified name's
// facade G0.q_2 extends it, so the modifiers the facades hand back go wherever it is expected.
package app.modifier;

import androidx.compose.ui.Modifier;

public interface ComposeModifier extends Modifier {
}
