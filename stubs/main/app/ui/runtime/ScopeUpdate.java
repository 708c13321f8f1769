// Facade for Compose's ScopeUpdateScope under the alias name Dialogs gives it (as ComponentsKt's).
package app.ui.runtime;

import androidx.compose.runtime.ScopeUpdateScope;

public class ScopeUpdate extends app.compose.ScopeUpdate {
    public ScopeUpdate(ScopeUpdateScope scope) {
        super(scope);
    }
}
