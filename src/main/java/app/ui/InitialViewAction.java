package app.ui;

import app.camera.CaptureRequestUtilsKt;
import app.offline.NativeInitialView;
import app.offline.Scene;
import app.util.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets a scene's initial view from the camera (R8 had merged it into SceneJumpActions as kind 2):
 * the scene panoId gets the camera's view, and onScenes the scenes with it.
 */
public final class InitialViewAction implements Function1 {
    public final List scenes;
    public final String panoId;
    public final Function1 onScenes;

    public InitialViewAction(List scenes, String panoId, Function1 onScenes) {
        this.scenes = scenes;
        this.panoId = panoId;
        this.onScenes = onScenes;
    }

    @Override
    public final Object invoke(Object obj) {
        PanoramaCameraState panoramaCameraState = (PanoramaCameraState) obj;
        Intrinsics.checkNotNullParameter(panoramaCameraState, "state");
        // Yaw is normalized and then clamped to [-180, 180], pitch to [-90, 90] and fov to
        // [25, 120]. For example, a camera at pitch -95 and fov 150 is stored as -90 and
        // 120.
        double yaw = CaptureRequestUtilsKt.coerceIn(UiHelpers.normalizeAngle(panoramaCameraState.yawDegrees), -180.0d, 180.0d);
        double pitch = CaptureRequestUtilsKt.coerceIn(panoramaCameraState.pitchDegrees, -90.0d, 90.0d);
        double fov = CaptureRequestUtilsKt.coerceIn(panoramaCameraState.fieldOfViewDegrees, 25.0d, 120.0d);
        NativeInitialView nativeInitialView = new NativeInitialView(yaw, pitch, fov, true);
        Iterable iterable2 = this.scenes;
        String str2 = this.panoId;
        ArrayList arrayList2 = new ArrayList<>(this.scenes.size());
        // Only scenes whose panoId equals the key get the new initial view.
        // All other scenes keep their existing one.
        for (Scene scene2 : (Iterable<Scene>) iterable2) {
            if (Intrinsics.areEqual(scene2.panoId, str2)) {
                scene2 = Scene.copy(scene2, 0, null, null, nativeInitialView, null, null, null, 959);
            }
            arrayList2.add(scene2);
        }
        this.onScenes.invoke(arrayList2);
        return Unit.INSTANCE;
    }
}
