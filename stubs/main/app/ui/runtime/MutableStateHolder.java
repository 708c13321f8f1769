// Facade for Compose's MutableState under the alias name Dialogs gives it (a u0.U_2, the minified
// name's facade, and the music panel's ValueState, as StateSetter takes it).
package app.ui.runtime;

public interface MutableStateHolder extends app.composition.ValueState {
}
