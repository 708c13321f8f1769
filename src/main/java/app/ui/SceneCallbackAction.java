package app.ui;

import app.offline.Scene;

/** A tap on a scene's row of the editor's scene panel (kind 1): hands its id to the callback. */
public final class SceneCallbackAction implements I4.a {
    public final I4.c_2 callback;
    public final Scene scene;
    public final int kind;

    public SceneCallbackAction(I4.c_2 callback, Scene scene, int kind) {
        this.callback = callback;
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return this.callback.b(this.scene.panoId);
    }
}
