// Facade for Compose's MutableState under the alias name Dialogs gives it (a u0.U_2, the minified
// name's facade).
package app.ui.runtime;

public interface MutableStateHolder extends u0.U_2 {
}
