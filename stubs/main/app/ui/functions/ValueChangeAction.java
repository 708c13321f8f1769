// Facade for Kotlin's Function1 under the alias name Dialogs gives it (a value's change handler; the
// minified name's facade I4.c_2, whose b(value) is invoke(value)).
package app.ui.functions;

public interface ValueChangeAction extends I4.c_2 {
}
