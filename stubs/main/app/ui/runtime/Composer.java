// Facade for Compose's Composer under the alias name Dialogs gives it: ComponentsKt's alias composer
// (app.compose.Composer, so it goes to ComponentsKt too) with Dialogs' member names
// (skipToGroupEnding(), end(node), getCompositionLocalMap() as a ComposeSlotTable, endRestartGroup()
// giving a ScopeUpdate).
package app.ui.runtime;

public class Composer extends app.compose.Composer {
    public Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    public static Composer of(androidx.compose.runtime.Composer composer) {
        return composer instanceof Composer ? (Composer) composer : new Composer(composer);
    }

    public void skipToGroupEnding() {
        skipToGroupEnd();
    }

    public void end(boolean node) {
        endGroup(node);
    }

    public ComposeSlotTable getCompositionLocalMap() {
        return new ComposeSlotTable(getCurrentCompositionLocalMap());
    }

    @Override
    public ScopeUpdate endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        sync();
        return scope == null ? null : new ScopeUpdate(scope);
    }
}
