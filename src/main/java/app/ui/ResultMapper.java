/*
 * Each call computes where one SceneJumpItem lands on screen, using the viewer state currently in
 * stateHolder and the id and CaptureMode given at construction. Both mode values run the same
 * steps, so mode does not change the result.
 */
package app.ui;

import app.offline.SceneJumpItem;
import app.viewer.Closeables;
import panorama.CaptureMode;

/**
 * Supplies the screen point of one jump item in the current viewer state.
 */
public final class ResultMapper implements I4.a {
    public final int mode;
    public final u0.U_2 stateHolder;
    public final long id;
    public final CaptureMode source;
    public final SceneJumpItem range;

    public ResultMapper(u0.U_2 mutableStateHolder, long id, CaptureMode captureMode, SceneJumpItem sceneJumpItem, int i) {
        this.mode = i;
        this.stateHolder = mutableStateHolder;
        this.id = id;
        this.source = captureMode;
        this.range = sceneJumpItem;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        ScreenPoint screenPoint = null;
        u0.U_2 mutableStateHolder = this.stateHolder;
        switch (i) {
            case 0:
                PanoramaCameraState viewerState = (PanoramaCameraState) mutableStateHolder.getValue();
                // With no viewer state held yet, screenPoint stays null and null is returned, so
                // the result of a can be null.
                if (viewerState != null) {
                    // A projector is built on every call from the state held at that moment, so a
                    // newer state is picked up the next time a runs. The item's yaw and pitch are
                    // then projected through it.
                    ViewportProjector projector = Closeables.createProjector(viewerState, this.id, this.source);
                    SceneJumpItem jumpItem = this.range;
                    screenPoint = projector.projectPoint(jumpItem.yaw, jumpItem.pitch);
                }
                return screenPoint;
            default:
                PanoramaCameraState fallbackState = (PanoramaCameraState) mutableStateHolder.getValue();
                if (fallbackState != null) {
                    ViewportProjector viewportProjector = Closeables.createProjector(fallbackState, this.id, this.source);
                    SceneJumpItem sceneJumpItem = this.range;
                    screenPoint = viewportProjector.projectPoint(sceneJumpItem.yaw, sceneJumpItem.pitch);
                }
                return screenPoint;
        }
    }
}
