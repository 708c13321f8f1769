// Facade for Compose's Composer under the alias name runtime.Composer the decompiled code gives it:
// the alias app.compose.runtime.Composer (a Composer by delegation), with this dialect's members:
// end(node) and the field compositeKeyHash, kept in step with the runtime's after each call.
package runtime;

public class Composer extends app.compose.runtime.Composer {
    public int compositeKeyHash;

    public Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    /** The runtime's composer under this type (the runtime hands its own to restart lambdas). */
    public static Composer of(Object composer) {
        return composer instanceof Composer ? (Composer) composer : new Composer((androidx.compose.runtime.Composer) composer);
    }

    /** The composition locals, as SceneJumpScreen reads them for a layout node. */
    public app.compose.ComposeSlotTable currentLocalMap() {
        return new app.compose.ComposeSlotTable(getCurrentCompositionLocalMap());
    }

    @Override
    protected void sync() {
        super.sync();
        compositeKeyHash = compoundKeyHash;
    }

    /** Ends a replace group, or with true the node a startReusableNode began. */
    public void end(boolean node) {
        endGroup(node);
    }

    // The group and slot steps under the names the scene manager's footer (SceneListPanel) gives them.
    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }
}
