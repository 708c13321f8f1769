/*
 * Copies an HTTP response body into a local file as a coroutine body. It resumes at startOffset
 * when the server answers 206 and otherwise rewrites the file from byte 0. Data moves in 128 KiB
 * reads, and after each write the progress callback gets the absolute file position. Before every
 * read the job is checked for cancellation. On every exit path a watcher job started at the top is
 * cancelled and the connection disconnected. create sets the scope that invokeSuspend hands to the
 * watcher, so an instance built only by the constructor has a null scope.
 */
package app.offline;

import app.collections.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;

public final class PackageDownloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from its scope argument; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;
    public final HttpURLConnection connection;
    public final long startOffset;
    public final File targetFile;
    /**
     * Called with a Long holding the number of bytes now in the file, not the bytes read in this
     * call.
     */
    public final Function1 progress;

    public PackageDownloadJob(HttpURLConnection connection, long startOffset, File targetFile,
            Function1 progress, Continuation continuation) {
        super(2, continuation);
        this.connection = connection;
        this.startOffset = startOffset;
        this.targetFile = targetFile;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh job through create, so scope is set, then runs its body once and returns
        // Unit.
        PackageDownloadJob job = (PackageDownloadJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        File file = this.targetFile;
        Function1 downloadProgress = this.progress;
        PackageDownloadJob job = new PackageDownloadJob(this.connection, this.startOffset, file, downloadProgress,
                continuation);
        job.scope = scope;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineContext coroutineContext = getContext();
            kotlin.ResultKt.throwOnFailure(result);
            HttpURLConnection connection = this.connection;
            // Watches for cancellation so a blocked read can be interrupted
            Job watcher = S4.C_2.v((CoroutineScope) this.scope, null, null,
                    new ConnectionCanceller(connection), 3);
            try {
                int responseCode = connection.getResponseCode();
                // Any status other than 200 or 206, such as 416 or 500, ends the download with an
                // HttpStatusException carrying the code.
                if (responseCode != 200 && responseCode != 206) {
                    throw new HttpStatusException(responseCode);
                }
                long position = this.startOffset;
                // Only a partial response to a ranged request continues the existing file
                boolean resume = responseCode == 206 && position > 0L;
                RandomAccessFile file = new RandomAccessFile(this.targetFile, "rw");
                Function1 downloadProgress = this.progress;
                try {
                    // Example: startOffset 5000 with a 206 seeks to 5000. The same offset with a
                    // 200 truncates the file and counts from 0, since the whole body is being
                    // sent.
                    if (resume) {
                        file.seek(position);
                    } else {
                        file.setLength(0L);
                    }
                    if (!resume) {
                        position = 0L;
                    }
                    byte[] buffer = new byte[131072];
                    InputStream inputStream = connection.getInputStream();
                    try {
                        while (true) {
                            Intrinsics.checkNotNull(coroutineContext);
                            // Throws if the job was cancelled, stopping before the next read.
                            JobKt.ensureActive(coroutineContext);
                            int read = inputStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            file.write(buffer, 0, read);
                            position += (long) read;
                            // With startOffset 5000 and a first read of 131072 bytes, progress
                            // receives 136072.
                            downloadProgress.invoke(Long.valueOf(position));
                        }
                    } catch (Throwable e) {
                        // The stream is closed on error too, and then the original throwable is
                        // rethrown.
                        CloseableKt.closeFinally(inputStream, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(inputStream, null);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(file, e);
                    throw e;
                }
                CloseableKt.closeFinally(file, null);
            } catch (IOException e) {
                // A cancellation takes precedence over the I/O error it caused
                Intrinsics.checkNotNull(coroutineContext);
                JobKt.ensureActive(coroutineContext);
                // If the job is still active, the original IOException propagates unchanged.
                throw e;
            } finally {
                // Runs on success, failure and cancellation alike, so the watcher is cancelled and
                // disconnect is called whichever way the body ends.
                watcher.cancel((java.util.concurrent.CancellationException) null);
                connection.disconnect();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Any throwable, a cancellation included, leaves unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
