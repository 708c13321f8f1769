package app.ui;

import androidx.compose.runtime.MutableState;
import app.offline.Scene;
import kotlin.Unit;

/**
 * An item of a scene's menu in the editor's scene panel (R8 had merged it into ItemListUpdater as
 * variants 2 and 3): closes the menu and makes the scene the rename (2) or delete (3) target.
 */
public final class SceneMenuSelectAction implements I4.a {
    public final int variant;
    public final Scene target;
    public final MutableState itemsState;
    public final MutableState selectionState;

    public SceneMenuSelectAction(Scene scene, MutableState itemsState, MutableState selectionState, int i) {
        this.variant = i;
        this.target = scene;
        this.itemsState = itemsState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            // Cases 2 and 3 do the same thing: clear the list state and store the target as the
            // selection.
            case 2:
                this.itemsState.setValue(null);
                this.selectionState.setValue(this.target);
                return Unit.INSTANCE;
            case 3:
                this.itemsState.setValue(null);
                this.selectionState.setValue(this.target);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException();
        }
    }
}
