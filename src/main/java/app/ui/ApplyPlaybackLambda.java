/*
 * Coroutine body that reloads a narration player for a scene. h builds a fresh instance through i
 * with the given continuation and runs m on it. m first passes result to
 * HotspotComposables.throwIfFailed, then stops the player, and only then loads the scene's
 * narration (null when no scene was given) together with the project id.
 */
package app.ui;

import app.music.ui.HotspotComposables;
import app.offline.NativeProject;
import app.offline.Scene;

public final class ApplyPlaybackLambda extends B4.j_2 implements I4.e_2 {
    public final NarrationPlayer player;
    public final Scene scene;
    public final u0.U_2 sceneState;

    public ApplyPlaybackLambda(NarrationPlayer ttsPlayer, Scene scene, u0.U_2 sceneState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.player = ttsPlayer;
        this.scene = scene;
        this.sceneState = sceneState;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        ApplyPlaybackLambda lambda = (ApplyPlaybackLambda) i((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = v4.o_2.a;
        lambda.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object value, kotlin.coroutines.Continuation completion) {
        return new ApplyPlaybackLambda(this.player, this.scene, this.sceneState, completion);
    }

    @Override
    public final Object m(Object result) {
        HotspotComposables.throwIfFailed(result);
        NarrationPlayer ttsPlayer = this.player;
        ttsPlayer.stop();
        Scene scene = this.scene;
        app.offline.NativeNarration narration = scene != null ? scene.narration : null;
        // sceneState must hold a NativeProject, or this cast throws ClassCastException before load
        // is reached.
        String projectId = ((NativeProject) this.sceneState.getValue()).projectId;
        ttsPlayer.load(narration, projectId);
        return v4.o_2.a;
    }
}
