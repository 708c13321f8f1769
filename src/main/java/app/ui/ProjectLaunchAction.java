/*
 * Click handler for project items, chosen by mode. Mode 0 logs a preview-click telemetry event and
 * hands a LoadAndWrap job to S4.C_2.v along with the coroutine scope. Mode 1 does the same with a
 * ProjectRefreshAction and logs nothing. Any other mode saves a panorama entry through
 * saveWithStoragePermission, and every mode forwards the loading and draft holders unchanged.
 */
package app.ui;

import android.content.Context;
import app.camera.CaptureRequestUtilsKt;
import app.telemetry.Telemetry;
import panorama.PanoramaEntry;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import app.offline.NativeProject;
import app.offline.ProjectViewModel;
import androidx.compose.runtime.MutableState;

/**
 * Field names follow modes 0 and 1. In the save mode, scope holds a Context, navigator is cast to
 * d.h_2 and project is a PanoramaEntry.
 */
public final class ProjectLaunchAction implements Function0 {
    public final int mode;
    public final Object navigator;
    public final MutableState loading;
    public final MutableState draft;
    public final Object project;
    public final Object scope;

    public ProjectLaunchAction(Object project, Object scope, Object navigator, MutableState loading, MutableState draft, int i) {
        this.mode = i;
        this.project = project;
        this.scope = scope;
        this.navigator = navigator;
        this.loading = loading;
        this.draft = draft;
    }

    /**
     * This constructor fixes mode 1, so it always builds a refresh handler.
     */
    public ProjectLaunchAction(CoroutineScope coroutineScope, ProjectViewModel projectViewModel, NativeProject nativeProject, MutableState loading, MutableState draft) {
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
                // The event carries the project id and a fixed entry value of "card". It is
                // recorded before the load job is handed off, so the click is tracked whatever the
                // job later does.
                Telemetry.INSTANCE.track("project_preview_click", MapsKt.mapOf(new Pair[]{new Pair("project_id", ((NativeProject) projectValue).projectId), new Pair("entry", "card")}));
                ProjectViewModel projectViewModel = (ProjectViewModel) navigatorValue;
                MutableState draftState = this.draft;
                NativeProject nativeProject = (NativeProject) projectValue;
                MutableState loadingState = this.loading;
                LoadAndWrap action = new LoadAndWrap(projectViewModel, nativeProject, loadingState, draftState, null);
                S4.C_2.v((CoroutineScope) scopeValue, null, null, action, 3);
                return unit;
            case 1:
                ProjectViewModel refreshViewModel = (ProjectViewModel) navigatorValue;
                MutableState refreshDraft = this.draft;
                NativeProject refreshProject = (NativeProject) projectValue;
                MutableState refreshLoading = this.loading;
                ProjectRefreshAction refresh = new ProjectRefreshAction(refreshViewModel, refreshProject, refreshLoading, refreshDraft, null);
                S4.C_2.v((CoroutineScope) scopeValue, null, null, refresh, 3);
                return unit;
            default:
                MutableState saveDraft = this.draft;
                PanoramaEntry panoramaEntry = (PanoramaEntry) projectValue;
                // The loading and draft holders go in the same order as in the other modes, with
                // the entry last.
                CaptureRequestUtilsKt.saveWithStoragePermission((Context) scopeValue, (d.h_2) navigatorValue, this.loading, saveDraft, panoramaEntry);
                return unit;
        }
    }
}
