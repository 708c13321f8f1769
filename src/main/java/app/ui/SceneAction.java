package app.ui;

import app.offline.Scene;
import kotlin.Unit;

/**
 * A click on one scene of the editor's scene panel, picked by kind: 0 opens it in the scene
 * editor (its thumbnail), 1 opens its menu (the state holds the open menu's scene id), 2 opens
 * the group choice for it.
 */
public final class SceneAction implements I4.a {
    public final Scene scene;
    public final u0.U_2 state;
    public final int kind;

    public SceneAction(Scene scene, u0.U_2 state, int kind) {
        this.scene = scene;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue(this.kind == 1 ? this.scene.panoId : this.scene);
        return Unit.INSTANCE;
    }
}
