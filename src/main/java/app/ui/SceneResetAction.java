/*
 * Action over seven pieces of scene-jump state. Kind 0 resets: it passes the scene list and target
 * to HotspotComposables.releasePlayer, sets jumpMode to the string "none", and clears expanded,
 * selectedScene and jumpLabel. Any other kind toggles expanded, but only when the list holds at
 * least one scene whose panoId differs from targetPanoId. In that case it also sets jumpMode to
 * false, then either clears selectedScene on collapse or updates jumpLabel through
 * Closeables.updateField on expand.
 */
package app.ui;

import app.common.Closeables;
import app.music.ui.HotspotComposables;
import app.offline.Scene;
import java.util.Iterator;
import java.util.List;

public final class SceneResetAction implements I4.a {
    public final u0.U_2 expanded;
    public final u0.U_2 jumpLabel;
    public final u0.U_2 jumpMode;
    public final int kind;
    public final u0.U_2 scenesState;
    public final u0.U_2 selectedScene;
    public final u0.U_2 targetPanoId;

    public SceneResetAction(u0.U_2 scenesState, u0.U_2 targetPanoId, u0.U_2 jumpMode, u0.U_2 expanded, u0.U_2 selectedScene, u0.U_2 jumpLabel, int kind) {
        this.kind = kind;
        this.scenesState = scenesState;
        this.targetPanoId = targetPanoId;
        this.jumpMode = jumpMode;
        this.expanded = expanded;
        this.selectedScene = selectedScene;
        this.jumpLabel = jumpLabel;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                HotspotComposables.releasePlayer(this.scenesState, this.targetPanoId);
                this.jumpMode.setValue("none");
                this.expanded.setValue(null);
                this.selectedScene.setValue(null);
                this.jumpLabel.setValue(null);
                return v4.o_2.a;
            default:
                List scenes = (List) this.scenesState.getValue();
                if (scenes != null && !scenes.isEmpty()) {
                    // Only continue when some scene other than the target exists
                    Iterator it = scenes.iterator();
                    // With scenes A and B and target A, the loop skips A, stops at B and carries
                    // on below. With only A in the list, it runs out and returns without changing
                    // anything.
                    do {
                        if (!it.hasNext()) {
                            return v4.o_2.a;
                        }
                    } while (J4.j_2.a(((Scene) it.next()).panoId, (String) this.targetPanoId.getValue()));
                    this.jumpMode.setValue(Boolean.FALSE);
                    // expanded must hold a Boolean when this branch runs, or the unboxing throws
                    // NullPointerException.
                    boolean newExpanded = !((Boolean) this.expanded.getValue()).booleanValue();
                    this.expanded.setValue(Boolean.valueOf(newExpanded));
                    if (!newExpanded) {
                        this.selectedScene.setValue(null);
                    } else {
                        Closeables.updateField(this.jumpLabel, "scene_jump");
                    }
                }
                return v4.o_2.a;
        }
    }
}
