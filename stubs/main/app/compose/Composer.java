// Facade for Compose's Composer under the alias name ComponentsKt gives it: the alias composer of
// app.compose.runtime with ComponentsKt's member names (isSkipping(), currentCompositionLocalScope(),
// the field compositeKeyHash, endRestartGroup() giving a ScopeUpdate). of(composer) wraps the
// runtime's composer (itself when it is one already).
package app.compose;

public class Composer extends app.compose.runtime.Composer {
    public int compositeKeyHash;

    public Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    public static Composer of(androidx.compose.runtime.Composer composer) {
        return composer instanceof Composer ? (Composer) composer : new Composer(composer);
    }

    @Override
    protected void sync() {
        super.sync();
        compositeKeyHash = compoundKeyHash;
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    public ComposeSlotTable currentCompositionLocalScope() {
        return new ComposeSlotTable(getCurrentCompositionLocalMap());
    }

    /** currentCompositionLocalMap under the name LabelContent's dialect gives it. */
    public app.compose.runtime.ComposeNode currentLocalMap() {
        return currentCompositionLocalMap();
    }

    @Override
    public ScopeUpdate endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = super.endRestartGroup();
        return scope == null ? null : new ScopeUpdate(scope);
    }
}
