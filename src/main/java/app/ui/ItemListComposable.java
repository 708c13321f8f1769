/*
 * Adapts HotspotComposables.SceneJumpEditor to a two-argument function called with a Composer.
 * invoke passes on the stored scene item, list, two actions, callback and derived flags. Both
 * branches make the identical call, so variant never changes the output.
 */
package app.ui;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;

import app.music.ui.HotspotComposables;
import app.offline.SceneJumpItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListComposable implements Function2 {
    public final int variant;
    public final Function1 callback;
    public final Function0 secondaryAction;
    public final ArrayList items;
    public final SceneJumpItem repository;
    public final Function0 primaryAction;
    public final int changed;

    /**
     * Argument order differs from field order: i is the flags value and i2 is the variant.
     */
    public ItemListComposable(SceneJumpItem sceneJumpItem, ArrayList arrayList, Function0 function0, Function0 function02, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.repository = sceneJumpItem;
        this.items = arrayList;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.callback = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // changed | 1 goes through u0.d_2.a0, so flags of 2 are passed in as 3.
                int iUpdateChangedFlags = u0.d_2.a0(this.changed | 1);
                HotspotComposables.SceneJumpEditor(this.repository, this.items, this.primaryAction, this.secondaryAction, this.callback, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = u0.d_2.a0(this.changed | 1);
                HotspotComposables.SceneJumpEditor(this.repository, this.items, this.primaryAction, this.secondaryAction, this.callback, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
