package app.ui;

import androidx.compose.runtime.MutableState;
import app.offline.Scene;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The scene panel's delete dialog, confirmed (variant 0), and its group choice's 未分组 (variant 1),
 * which R8 had merged into ItemListUpdater as variants 0 and 1: variant 0 removes the target scene,
 * variant 1 replaces it with a copy in no group.
 */
public final class SceneListEditAction implements app.ui.functions.Action {
    public final int variant;
    public final Scene target;
    public final MutableState itemsState;
    public final MutableState selectionState;

    public SceneListEditAction(Scene scene, MutableState itemsState, MutableState selectionState, int i) {
        this.variant = i;
        this.target = scene;
        this.itemsState = itemsState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                List scenes = (List) this.itemsState.getValue();
                Scene scene = this.target;
                ArrayList remaining = new ArrayList();
                // Every scene whose panoId equals the target's is dropped, including duplicates.
                // areEqual makes two null ids count as equal.
                for (Object item : scenes) {
                    if (!Intrinsics.areEqual(((Scene) item).panoId, scene.panoId)) {
                        remaining.add(item);
                    }
                }
                this.itemsState.setValue(CollectionsKt.toList(remaining));
                this.selectionState.setValue(null);
                return Unit.INSTANCE;
            default:
                List currentScenes = (List) this.itemsState.getValue();
                Scene selected = this.target;
                // Scenes with other panoIds are kept as the same objects and in the same order, so
                // the list size never changes in this branch.
                ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentScenes, 10));
                Iterator it = currentScenes.iterator();
                while (it.hasNext()) {
                    Scene sceneCopy = (Scene) it.next();
                    if (Intrinsics.areEqual(sceneCopy.panoId, selected.panoId)) {
                        sceneCopy = Scene.copy(sceneCopy, 0, null, null, null, null, null, null, 1019);
                    }
                    updated.add(sceneCopy);
                }
                this.itemsState.setValue(updated);
                // The selection is cleared after every edit so it never points at a scene that was
                // just replaced or removed.
                this.selectionState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
