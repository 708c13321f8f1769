/*
 * Copies debugCode from the ProjectsUiState in projectsState into titleState; h builds a fresh
 * copy through i, runs m once and returns v4.o_2.a.
 */
package app.ui;

import app.music.ui.HotspotComposables;
import app.offline.ProjectsUiState;

public final class TitleSyncCoroutine extends B4.j_2 implements I4.e_2 {
    public final u0.U_2 projectsState;
    public final u0.U_2 titleState;

    public TitleSyncCoroutine(u0.U_2 projectsState, u0.U_2 titleState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.projectsState = projectsState;
        this.titleState = titleState;
    }

    @Override
    public final Object h(Object object, Object object2) {
        TitleSyncCoroutine t = (TitleSyncCoroutine) i((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2);
        kotlin.Unit unit = v4.o_2.a;
        t.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object object, kotlin.coroutines.Continuation continuation) {
        return new TitleSyncCoroutine(projectsState, titleState, continuation);
    }

    @Override
    public final Object m(Object object) {
        HotspotComposables.throwIfFailed(object);
        String title = ((ProjectsUiState) projectsState.getValue()).debugCode;
        // A null debugCode leaves titleState holding its previous value instead of clearing it, so
        // once set the title persists until a new non-null code arrives.
        if (title != null) {
            titleState.setValue(title);
        }
        return v4.o_2.a;
    }
}
