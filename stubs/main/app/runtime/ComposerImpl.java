// Facade for Compose's Composer under the alias name the invite scan screen (JoinDialogKt) gives it:
// Dialogs' alias composer (so it goes to Dialogs and ComponentsKt too), endRestartGroup() giving a
// RecomposeScope. of(composer) wraps the runtime's composer (itself when it is one already).
package app.runtime;

public class ComposerImpl extends app.ui.runtime.Composer {
    public ComposerImpl(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    public static ComposerImpl of(androidx.compose.runtime.Composer composer) {
        return composer instanceof ComposerImpl ? (ComposerImpl) composer : new ComposerImpl(composer);
    }

    @Override
    public RecomposeScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        sync();
        return scope == null ? null : new RecomposeScope(scope);
    }
}
