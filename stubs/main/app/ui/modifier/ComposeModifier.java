// Facade for Compose's Modifier under the alias name Dialogs gives it (ComponentsKt's). The minified
// name's facade G0.q_2 extends it.
package app.ui.modifier;

public interface ComposeModifier extends app.modifier.ComposeModifier {
}
