package app.ui;

import androidx.compose.runtime.MutableState;

import app.offline.EditorLimits;
import app.offline.Scene;
import app.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The scene panel's rename dialog, confirmed (R8 had merged it into ActionHandler as kind 0).
 */
public final class SceneRenameAction implements app.ui.functions.ValueChangeAction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SceneRenameAction(MutableState scenesState, Scene scene, EditorLimits limits, MutableState editingSceneState) {
        this.first = scenesState;
        this.third = scene;
        this.fourth = limits;
        this.second = editingSceneState;
    }

    @Override
    public final Object b(Object input) {
            // Renames a scene by rebuilding the whole list. Every scene whose panoId matches is
            // renamed, not just the first, and the order is kept.
                String value = (String) input;
                Intrinsics.checkNotNullParameter(value, "value");
                MutableState scenesState = (MutableState) this.first;
                List<Scene> scenes = (List<Scene>) scenesState.getValue();
                ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(scenes, 10));
                Scene scene = (Scene) this.third;
                EditorLimits limits = (EditorLimits) this.fourth;
                for (Scene item : scenes) {
                    Scene copied = item;
                    if (Intrinsics.areEqual(copied.panoId, scene.panoId)) {
                        // The new name is cut to sceneNameMaxCharacters before it is stored, so
                        // longer input never reaches the scene.
                        String limited = StringUtils.truncate(limits.sceneNameMaxCharacters, value);
                        copied = Scene.copy(copied, 0, null, limited, null, null, null, null, 1015);
                    }
                    updated.add(copied);
                }
                scenesState.setValue(updated);
                MutableState editingSceneState = (MutableState) this.second;
                // Clearing the editing state after each commit ends the edit even when no scene
                // matched.
                editingSceneState.setValue(null);
                return Unit.INSTANCE;
    }
}
