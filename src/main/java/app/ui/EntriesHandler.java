/*
 * Callback that receives a List of chosen entries, turns the loading state off and launches a
 * MaterialImportTask in the given coroutine scope. The task gets that list, the EditorLimits, the
 * ProjectViewModel and the results, error and pending states.
 */
package app.ui;

import app.offline.EditorLimits;
import app.offline.ProjectViewModel;
import core.Unit;
import app.async.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.MutableState;

public final class EntriesHandler
implements Function2 {
    public final CoroutineScope scope;
    public final MutableState loading;
    public final EditorLimits repo;
    public final ProjectViewModel source;
    public final MutableState results;
    public final MutableState error;
    public final MutableState pending;

    public EntriesHandler(CoroutineScope coroutineScope, MutableState mutableState, EditorLimits editorLimits, ProjectViewModel projectViewModel, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.scope = coroutineScope;
        this.loading = mutableState;
        this.repo = editorLimits;
        this.source = projectViewModel;
        this.results = mutableState2;
        this.error = mutableState3;
        this.pending = mutableState4;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a List. The second argument is ignored.
        List list = (List)object;
        // loading is cleared synchronously, before the import is launched, so it is already false
        // while MaterialImportTask runs.
        this.loading.setValue(Boolean.FALSE);
        ProjectViewModel projectViewModel = this.source;
        MutableState mutableState = this.results;
        MutableState mutableState2 = this.error;
        MutableState mutableState3 = this.pending;
        EditorLimits editorLimits = this.repo;
        MaterialImportTask materialImportTask = new MaterialImportTask(list, editorLimits, projectViewModel, mutableState, mutableState2, mutableState3, null);
        // Each call launches a separate task and returns at once. Nothing here cancels or waits
        // for an earlier import, so two quick calls start two imports.
        BuildersKt.launch(this.scope, null, null, materialImportTask, 3);
        return Unit.INSTANCE;
    }
}
