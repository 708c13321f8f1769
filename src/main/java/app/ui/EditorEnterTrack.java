/*
 * Coroutine body that records one "editor_enter" telemetry event tagged with the project's id.
 * invoke asks create for a fresh instance bound to the given continuation, runs its body
 * immediately and returns Unit. The scope argument is only cast.
 */
package app.ui;

import app.music.ui.HotspotComposables;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.offline.NativeProject;
import app.telemetry.Telemetry;

public final class EditorEnterTrack extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NativeProject project;

    public EditorEnterTrack(NativeProject project, Continuation continuation) {
        super(2, continuation);
        this.project = project;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        EditorEnterTrack task = (EditorEnterTrack) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        // The new instance shares the same project reference.
        return new EditorEnterTrack(project, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        HotspotComposables.throwIfFailed(result);
        Telemetry telemetry = Telemetry.INSTANCE;
        String projectId = project.projectId;
        // The map has a single entry, project_id, whose value is project.projectId; a null id is
        // passed through as the value.
        Map params = MapsKt.mapOf(new Pair("project_id", projectId));

        String event = "editor_enter";
        Telemetry.track(event, params);
        return Unit.INSTANCE;
    }
}
