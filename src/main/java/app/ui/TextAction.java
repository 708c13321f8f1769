/*
 * An Action that passes a scene's panoId to a stored callback when run; both classId branches do
 * exactly the same thing.
 */
package app.ui;

import app.offline.Scene;
import kotlin.Unit;

public final class TextAction implements functions.Action {
    public final int classId;
    /**
     * Receives the scene's panoId on every run, whatever classId was given.
     */
    public final functions.ValueChangeAction $onLongPress;
    public final Scene $scene;

    public TextAction(functions.ValueChangeAction valueChangeAction, Scene scene, int i) {
        this.classId = i;
        this.$onLongPress = valueChangeAction;
        this.$scene = scene;
    }

    @Override
    public final Object run() {
        Unit screenDefaults = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                this.$onLongPress.invoke(this.$scene.panoId);
                return screenDefaults;
            default:
                this.$onLongPress.invoke(this.$scene.panoId);
                return screenDefaults;
        }
    }
}
