// Facade for Compose's ScopeUpdateScope under the alias name JoinDialogKt gives it (as Dialogs').
package app.runtime;

import androidx.compose.runtime.ScopeUpdateScope;

public final class RecomposeScope extends app.ui.runtime.ScopeUpdate {
    public RecomposeScope(ScopeUpdateScope scope) {
        super(scope);
    }
}
