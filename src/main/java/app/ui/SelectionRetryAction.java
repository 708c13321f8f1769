/*
 * Reapplies the selected project from the view model's current list as a no-argument action. It
 * clears the revision conflict, scans the UI state's projects for the first with the selected
 * projectId, and on a match hands that project with five states to Closeables.applyProject. Both
 * variants run these same steps.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import app.common.Closeables;
import app.offline.NativeProject;
import app.offline.ProjectViewModel;
import app.offline.ProjectsUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;

public final class SelectionRetryAction implements Function0 {
    public final int variant;
    public final MutableState countState;
    public final MutableState lastState;
    public final MutableState offsetState;
    public final MutableState pendingState;
    public final MutableState selectedState;
    /**
     * Supplies both the conflict reset and the project list, which is read at call time.
     */
    public final ProjectViewModel repository;

    public SelectionRetryAction(ProjectViewModel projectViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, int i) {
        this.variant = i;
        this.repository = projectViewModel;
        this.selectedState = mutableState;
        this.pendingState = mutableState2;
        this.countState = mutableState3;
        this.lastState = mutableState4;
        this.offsetState = mutableState5;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The conflict notice is cleared before the lookup, even when no project matches.
                this.repository.clearRevisionConflict();
                // Reads the snapshot that is current at this point. Nothing is collected or
                // awaited.
                Iterator it = ((ProjectsUiState) this.repository.getUiStateFlow().getValue()).projects.iterator();
                Object match;
                while (true) {
                    if (!it.hasNext()) {
                        // An exhausted iterator leaves match null, so nothing is applied when no
                        // id matches. With duplicate ids, the first one wins.
                        match = null;
                        break;
                    }
                    match = it.next();
                    // selectedState must hold a non-null NativeProject whenever the list is
                    // non-empty, because it is read on every comparison. With an empty list it is
                    // never read.
                    if (((NativeProject) match).projectId.equals(((NativeProject) this.selectedState.getValue()).projectId)) {
                        break;
                    }
                }
                NativeProject project = (NativeProject) match;
                if (project != null) {
                    // The pending, count, last and offset states change only here, on a match.
                    Closeables.applyProject(this.selectedState, this.pendingState, this.countState, this.lastState, this.offsetState, project);
                }
                return Unit.INSTANCE;
            default:
                // Same steps as variant 0: clear the conflict notice, find the project by id, and restore
                // only on a match.
                this.repository.clearRevisionConflict();
                Iterator it2 = ((ProjectsUiState) this.repository.getUiStateFlow().getValue()).projects.iterator();
                Object match2;
                while (true) {
                    if (!it2.hasNext()) {
                        match2 = null;
                        break;
                    }
                    match2 = it2.next();
                    if (((NativeProject) match2).projectId.equals(((NativeProject) this.selectedState.getValue()).projectId)) {
                        break;
                    }
                }
                NativeProject project2 = (NativeProject) match2;
                if (project2 != null) {
                    Closeables.applyProject(this.selectedState, this.pendingState, this.countState, this.lastState, this.offsetState, project2);
                }
                return Unit.INSTANCE;
        }
    }
}
