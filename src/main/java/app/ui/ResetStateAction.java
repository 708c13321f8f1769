/*
 * Resets editor state on a no-argument call, chosen by variant. Variant 0 restores a scene's pano
 * id and initial yaw, pitch and field of view into four states. The other variant clears two
 * flags, may update the third holder through Closeables.updateField, and raises the last flag.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import app.common.Closeables;
import app.offline.Scene;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;
    public final Scene source;
    public final MutableState thirdState;
    public final MutableState titleState;

    public ResetStateAction(Scene scene, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int i) {
        this.variant = i;
        this.source = scene;
        this.titleState = mutableState;
        this.firstState = mutableState2;
        this.secondState = mutableState3;
        this.thirdState = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // This branch dereferences source and its initialView, so it needs a non-null
                // scene.
                this.titleState.setValue(this.source.panoId);
                this.firstState.setValue(this.source.initialView.yaw);
                this.secondState.setValue(this.source.initialView.pitch);
                this.thirdState.setValue(this.source.initialView.fov);
                return Unit.INSTANCE;
            default:
                this.titleState.setValue(Boolean.FALSE);
                this.firstState.setValue(Boolean.FALSE);
                // Only this branch allows a null source. Then the updateField call is skipped, but
                // thirdState still becomes true.
                if (this.source != null) {
                    Closeables.updateField(this.secondState, "initial_view");
                }
                this.thirdState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
