package app.ui;

import android.opengl.GLSurfaceView;

/**
 * The viewer's renderer draws only on demand; while a cross-fade runs it asks its view for the
 * next frame through this.
 */
public final class FrameRequester {
    public final GLSurfaceView view;

    public FrameRequester(GLSurfaceView view) {
        this.view = view;
    }

    public final void onTransitionFinished() {
        this.view.requestRender();
    }
}
