package app.ui;

import activity.SaveRequest;
import app.telemetry.Telemetry;
import android.content.Context;
import base.Pair;
import base.Unit;
import callbacks.Action;
import app.camera.CaptureRequestUtilsKt;
import collections.MapsKt;
import coroutines.BuildersKt;
import coroutines.CoroutineScope;
import panorama.PanoramaEntry;
import app.offline.NativeProject;
import app.offline.ProjectViewModel;
import runtime.MutableStateHolder;

/**
 * The meaning of each Object field depends on mode. Modes 0 and 1 expect a CoroutineScope, a
 * ProjectViewModel and a NativeProject. Any other mode expects a Context, a SaveRequest and a
 * PanoramaEntry. A mismatch fails with ClassCastException only when invoke runs.
 */
public final class ProjectLaunchAction implements Action {
    public final int mode;
    public final Object navigator;
    public final MutableStateHolder loading;
    public final MutableStateHolder draft;
    public final Object project;
    public final Object scope;

    public ProjectLaunchAction(Object project, Object scope, Object navigator, MutableStateHolder loading, MutableStateHolder draft, int i) {
        this.mode = i;
        this.project = project;
        this.scope = scope;
        this.navigator = navigator;
        this.loading = loading;
        this.draft = draft;
    }

    /**
     * This constructor always builds mode 1, so the typed arguments match what that branch casts
     * to.
     */
    public ProjectLaunchAction(CoroutineScope coroutineScope, ProjectViewModel projectViewModel, NativeProject nativeProject, MutableStateHolder loading, MutableStateHolder draft) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.navigator = projectViewModel;
        this.project = nativeProject;
        this.loading = loading;
        this.draft = draft;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Object navigatorValue = this.navigator;
        Object scopeValue = this.scope;
        Object projectValue = this.project;
        switch (i) {
            case 0:
                // Only mode 0 records the click, and it does so before the load is launched.
                Telemetry.INSTANCE.track("project_preview_click", MapsKt.mapOf(new Pair[]{new Pair("project_id", ((NativeProject) projectValue).projectId), new Pair("entry", "card")}));
                ProjectViewModel projectViewModel = (ProjectViewModel) navigatorValue;
                MutableStateHolder draftState = this.draft;
                NativeProject nativeProject = (NativeProject) projectValue;
                MutableStateHolder loadingState = this.loading;
                LoadAndWrap action = new LoadAndWrap(projectViewModel, nativeProject, loadingState, draftState, null);
                // The trailing 3 leaves both null arguments at their defaults.
                BuildersKt.launch((CoroutineScope) scopeValue, null, null, action, 3);
                return unit;
            case 1:
                ProjectViewModel refreshViewModel = (ProjectViewModel) navigatorValue;
                MutableStateHolder refreshDraft = this.draft;
                NativeProject refreshProject = (NativeProject) projectValue;
                MutableStateHolder refreshLoading = this.loading;
                ProjectRefreshAction refresh = new ProjectRefreshAction(refreshViewModel, refreshProject, refreshLoading, refreshDraft, null);
                BuildersKt.launch((CoroutineScope) scopeValue, null, null, refresh, 3);
                return unit;
            default:
                MutableStateHolder saveDraft = this.draft;
                PanoramaEntry panoramaEntry = (PanoramaEntry) projectValue;
                CaptureRequestUtilsKt.saveWithStoragePermission((Context) scopeValue, (SaveRequest) navigatorValue, this.loading, saveDraft, panoramaEntry);
                return unit;
        }
    }
}
