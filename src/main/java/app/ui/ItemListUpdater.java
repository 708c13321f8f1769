/*
 * Applies one of several edits to two shared Compose states when invoked: removing or replacing
 * every scene whose panoId matches the target, or moving values between the two states. Which edit
 * runs is fixed at construction by variant.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.common.Closeables;
import app.offline.Scene;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListUpdater implements I4.a {
    public final int variant;
    public final Scene target;
    public final MutableState itemsState;
    public final MutableState selectionState;

    /**
     * The two constructors differ only in parameter order, letting callers pass either the scene
     * or the first state first; both set the same four fields.
     */
    public ItemListUpdater(Scene scene, MutableState itemsState, MutableState selectionState, int i) {
        this.variant = i;
        this.target = scene;
        this.itemsState = itemsState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                List scenes = (List) this.itemsState.getValue();
                Scene scene = this.target;
                ArrayList remaining = new ArrayList();
                // Filtering keeps each scene whose panoId differs, in the original order, so every
                // entry that shares the target's panoId is dropped, duplicates included; the state
                // then receives a new list built from the kept items.
                for (Object item : scenes) {
                    if (!Intrinsics.areEqual(((Scene) item).panoId, scene.panoId)) {
                        remaining.add(item);
                    }
                }
                this.itemsState.setValue(CollectionsKt.toList(remaining));
                this.selectionState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                List currentScenes = (List) this.itemsState.getValue();
                Scene selected = this.target;
                // Presizes to the current list size when it is a Collection, falling back to 10
                // otherwise.
                ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentScenes, 10));
                Iterator it = currentScenes.iterator();
                while (it.hasNext()) {
                    Scene sceneCopy = (Scene) it.next();
                    // Only entries matching the target's panoId are swapped for a Scene.copy
                    // result; the rest are added unchanged, so order and length match the old
                    // list, e.g. three scenes with the match in the middle yield three, the middle
                    // one replaced.
                    if (Intrinsics.areEqual(sceneCopy.panoId, selected.panoId)) {
                        sceneCopy = Scene.copy(sceneCopy, 0, null, null, null, null, null, null, 1019);
                    }
                    updated.add(sceneCopy);
                }
                this.itemsState.setValue(updated);
                // Both list edits end by setting the selection to null.
                this.selectionState.setValue(null);
                return Unit.INSTANCE;
            // Variants 2 and 3 behave the same: the first state is set to null and the second
            // receives the target scene.
            case 2:
                this.itemsState.setValue(null);
                this.selectionState.setValue(this.target);
                return Unit.INSTANCE;
            case 3:
                this.itemsState.setValue(null);
                this.selectionState.setValue(this.target);
                return Unit.INSTANCE;
            default:
                Scene pending = this.target;
                // The first state is updated with the key "narration" only when a target scene
                // exists, but the second state is set to TRUE either way.
                if (pending != null) {
                    Closeables.updateField(this.itemsState, "narration");
                }
                this.selectionState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }

    public ItemListUpdater(MutableState itemsState, Scene scene, MutableState selectionState, int i) {
        this.variant = i;
        this.itemsState = itemsState;
        this.target = scene;
        this.selectionState = selectionState;
    }
}
