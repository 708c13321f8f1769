package app.ui;

import androidx.compose.runtime.MutableState;
import app.collections.CollectionSizes;
import app.common.Closeables;
import app.music.ui.HotspotComposables;
import app.offline.Scene;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the selection flag (0 and 1, which remove the scene or take it out of its group, are
 * SceneListEditAction; 2 and 3, which select it, are SceneMenuSelectAction).
 */
public final class ItemListUpdater implements Function0 {
    public final int variant;
    public final Scene target;
    public final MutableState itemsState;
    public final MutableState selectionState;

    public ItemListUpdater(Scene scene, MutableState itemsState, MutableState selectionState, int i) {
        this.variant = i;
        this.target = scene;
        this.itemsState = itemsState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default:
                Scene pending = this.target;
                // The field update runs only for a non-null target, but the flag is set to TRUE
                // either way.
                if (pending != null) {
                    Closeables.updateField(this.itemsState, "narration");
                }
                this.selectionState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor takes its first two arguments in the opposite order but fills the same
     * fields.
     */
    public ItemListUpdater(MutableState itemsState, Scene scene, MutableState selectionState, int i) {
        this.variant = i;
        this.itemsState = itemsState;
        this.target = scene;
        this.selectionState = selectionState;
    }
}
