package app.ui;

import base.Unit;
import callbacks.ComposableContent;
import coroutines.CoroutineScope;
import intrinsics.Intrinsics;
import java.util.List;
import app.offline.ProjectViewModel;
import runtime.MutableStateHolder;
import screens.Closeables;

public final class SceneListContent2 implements ComposableContent {
    public final MutableStateHolder error;
    public final MutableStateHolder expanded;
    public final MutableStateHolder loading;
    public final CoroutineScope preview;
    public final ProjectViewModel query;
    public final MutableStateHolder scope;
    public final MutableStateHolder saved;
    public final MutableStateHolder selected;
    public final MutableStateHolder visible;

    /**
     * The holders are forwarded to reloadScenes in this constructor order. Swapping two
     * MutableStateHolder arguments still compiles but mixes up their state.
     */
    public SceneListContent2(MutableStateHolder error, CoroutineScope coroutineScope, ProjectViewModel projectViewModel, MutableStateHolder selected, MutableStateHolder expanded, MutableStateHolder visible, MutableStateHolder scope, MutableStateHolder saved, MutableStateHolder loading) {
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
        // Both lists must be non-null. Empty lists are passed on unchanged.
        Intrinsics.checkNotNullParameter(list, "nextScenes");
        Intrinsics.checkNotNullParameter(list2, "nextGroups");
        FlagResetAction flagResetAction = new FlagResetAction(this.error, 13);
        ProjectViewModel projectViewModel = this.query;
        MutableStateHolder selectedState = this.selected;
        MutableStateHolder expandedState = this.expanded;
        MutableStateHolder visibleState = this.visible;
        MutableStateHolder scopeState = this.scope;
        MutableStateHolder savedState = this.saved;
        MutableStateHolder loadingState = this.loading;
        // 15360 sets bits 10 to 13 (1024+2048+4096+8192), one per null argument, which leaves
        // those four at their defaults.
        Closeables.reloadScenes(this.preview, projectViewModel, selectedState, expandedState, visibleState, scopeState, savedState, loadingState, list, list2, null, null, null, null, flagResetAction, 15360);
        return Unit.INSTANCE;
    }
}
