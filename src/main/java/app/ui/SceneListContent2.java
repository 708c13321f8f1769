/*
 * Callback that receives the next scene and group lists and forwards them to
 * Closeables.saveProject. The captured coroutine scope, view model and eight state holders go
 * along with them. A FlagResetAction built on the error holder is passed as the last action
 * argument, and four optional slots stay null. Both lists must be non-null, or
 * checkNotNullParameter throws before anything is saved.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.offline.ProjectViewModel;
import androidx.compose.runtime.MutableState;
import app.common.Closeables;

/**
 * preview holds the coroutine scope and query the view model. scope is a state holder, not a
 * coroutine scope.
 */
public final class SceneListContent2 implements Function2 {
    public final MutableState error;
    public final MutableState expanded;
    public final MutableState loading;
    public final CoroutineScope preview;
    public final ProjectViewModel query;
    public final MutableState scope;
    public final MutableState saved;
    public final MutableState selected;
    public final MutableState visible;

    /**
     * The holders are forwarded to saveProject in this constructor order. Swapping two
     * MutableState arguments still compiles but mixes up their state.
     */
    public SceneListContent2(MutableState error, CoroutineScope coroutineScope, ProjectViewModel projectViewModel, MutableState selected, MutableState expanded, MutableState visible, MutableState scope, MutableState saved, MutableState loading) {
        this.error = error;
        this.preview = coroutineScope;
        this.query = projectViewModel;
        this.selected = selected;
        this.expanded = expanded;
        this.visible = visible;
        this.scope = scope;
        this.saved = saved;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        Intrinsics.checkNotNullParameter(list, "nextScenes");
        Intrinsics.checkNotNullParameter(list2, "nextGroups");
        // A new reset action is built on every call, so each save gets its own instance bound to
        // the error holder.
        FlagResetAction flagResetAction = new FlagResetAction(this.error, 13);
        ProjectViewModel projectViewModel = this.query;
        MutableState selectedState = this.selected;
        MutableState expandedState = this.expanded;
        MutableState visibleState = this.visible;
        MutableState scopeState = this.scope;
        MutableState savedState = this.saved;
        MutableState loadingState = this.loading;
        Closeables.saveProject(this.preview, projectViewModel, selectedState, expandedState, visibleState, scopeState, savedState, loadingState, list, list2, null, null, null, null, flagResetAction, 15360);
        return Unit.INSTANCE;
    }
}
