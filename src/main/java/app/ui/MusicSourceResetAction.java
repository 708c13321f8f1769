package app.ui;

import app.music.ui.HotspotComposables;

/**
 * 不使用背景音乐 (R8 had merged it into SceneResetAction as kind 0): the preview stops, the source
 * goes back to none and the library track, the uploaded title and URL are dropped.
 */
public final class MusicSourceResetAction implements I4.a {
    public final u0.U_2 scenesState;
    public final u0.U_2 targetPanoId;
    public final u0.U_2 jumpMode;
    public final u0.U_2 expanded;
    public final u0.U_2 selectedScene;
    public final u0.U_2 jumpLabel;

    public MusicSourceResetAction(u0.U_2 scenesState, u0.U_2 targetPanoId, u0.U_2 jumpMode, u0.U_2 expanded, u0.U_2 selectedScene, u0.U_2 jumpLabel) {
        this.scenesState = scenesState;
        this.targetPanoId = targetPanoId;
        this.jumpMode = jumpMode;
        this.expanded = expanded;
        this.selectedScene = selectedScene;
        this.jumpLabel = jumpLabel;
    }

    @Override
    public final Object a() {
        // releasePlayer comes first, then sets jumpMode back to "none" and the
        // other three states to null.
        HotspotComposables.releasePlayer(this.scenesState, this.targetPanoId);
        this.jumpMode.setValue("none");
        this.expanded.setValue(null);
        this.selectedScene.setValue(null);
        this.jumpLabel.setValue(null);
        return v4.o_2.a;
    }
}
