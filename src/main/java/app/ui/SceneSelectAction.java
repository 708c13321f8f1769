package app.ui;

import androidx.compose.runtime.MutableState;
import app.offline.NativeInitialView;
import app.offline.Scene;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The scene-jump editor's tap on a target scene (SceneJumpScreen): the scene becomes the target,
 * and the jump opens it with the scene's own initial view (yaw, pitch, field of view).
 */
public final class SceneSelectAction implements Function0 {
    public final Scene scene;
    public final MutableState selectedState;
    public final MutableState yawState;
    public final MutableState pitchState;
    public final MutableState fovState;
    public final int kind;

    public SceneSelectAction(Scene scene, MutableState selectedState, MutableState yawState, MutableState pitchState, MutableState fovState, int kind) {
        this.scene = scene;
        this.selectedState = selectedState;
        this.yawState = yawState;
        this.pitchState = pitchState;
        this.fovState = fovState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        NativeInitialView view = scene.initialView;
        selectedState.setValue(scene.panoId);
        yawState.setValue(view.yaw);
        pitchState.setValue(view.pitch);
        fovState.setValue(view.fov);
        return Unit.INSTANCE;
    }
}
