// Facade for Kotlin's Function0 under the alias name Dialogs gives it (ComponentsKt's Action).
package app.ui.functions;

public interface Action extends app.function.Action {
}
