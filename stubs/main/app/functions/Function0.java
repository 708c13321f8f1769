// Facade for Kotlin's Function0 under the alias name JoinDialogKt gives it (Dialogs' Action, so the
// screen's click handlers go to Dialogs and ComponentsKt).
package app.functions;

public interface Function0 extends app.ui.functions.Action {
}
