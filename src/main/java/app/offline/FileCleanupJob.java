/*
 * Deletes a directory tree as a coroutine body. create makes a fresh copy bound to a new
 * continuation, and invokeSuspend calls FilesKt.deleteRecursively on the captured directory.
 */
package app.offline;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.io.File;

public final class FileCleanupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File directory;

    public FileCleanupJob(File directory, Continuation continuation) {
        super(2, continuation);
        this.directory = directory;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // This builds a fresh job and runs its body at once, returning Unit whatever the deletion
        // did.
        FileCleanupJob job = (FileCleanupJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FileCleanupJob(this.directory, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure delivered on resume is rethrown before anything is deleted.
        kotlin.ResultKt.throwOnFailure(result);
        FilesKt.deleteRecursively(this.directory);
        return Unit.INSTANCE;
    }
}
