/*
 * Coroutine body that installs a downloaded offline package by extracting it into a staging
 * directory and then renaming that directory into place. h creates a fresh instance through i,
 * which copies the inputs and binds the coroutine scope. h then runs m with Unit. m clears both
 * directories and extracts the archive into tempDir, passing a check that turns true once the
 * scope stops being active. It then writes an empty .complete marker, renames tempDir to targetDir
 * and returns findSiteRoot of the target. Any failure before the return deletes tempDir and
 * rethrows.
 */
package app.offline;

import java.io.File;

public final class DownloadToDirectory extends B4.j_2 implements I4.e_2 {
    /**
     * Written only by i from its first argument; m casts it to CoroutineScope, so m must not run
     * before i has bound it.
     */
    public Object scope;
    public final File tempDir;
    public final File targetDir;
    public final File archive;
    public final OfflinePackage offlinePackage;

    public DownloadToDirectory(File tempDir, File targetDir, File archive, OfflinePackage offlinePackage, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.tempDir = tempDir;
        this.targetDir = targetDir;
        this.archive = archive;
        this.offlinePackage = offlinePackage;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        return ((DownloadToDirectory) i((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object m(Object _result) {
        try {
            kotlin.ResultKt.throwOnFailure(_result);
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
            Object object;
            File temp = this.tempDir;
            // Both directories are wiped first so that leftovers from an earlier attempt neither
            // mix into the extraction nor make the later rename fail.
            kotlin.io.FilesKt.deleteRecursively(temp);
            File target = this.targetDir;
            kotlin.io.FilesKt.deleteRecursively(target);

            try {
                // The extractor polls this lambda; it becomes true as soon as the bound scope is
                // no longer active.
                kotlin.jvm.functions.Function0<Boolean> isCancelled = () -> !kotlinx.coroutines.CoroutineScopeKt.isActive(coroutineScope);
                OfflineUtils.extractZip(this.archive, temp, this.offlinePackage.sizeBytes, isCancelled);
                // Called on the staging tree before the marker is written; its return value is
                // dropped and the root is looked up again under target after the rename.
                OfflineUtils.findSiteRoot(temp);
                File marker = new File(temp, ".complete");

                byte[] empty = new byte[0];
                kotlin.io.FilesKt.writeBytes(marker, empty);
                // File.renameTo reports failure by returning false rather than throwing, hence the
                // explicit UnreadableException below.
                boolean renameTo = temp.renameTo(target);
                if (renameTo) {
                    object = OfflineUtils.findSiteRoot(target);
                } else {
                    throw new UnreadableException("rename");
                }
            } catch (Throwable e) {
                // Removes the partial staging tree on any failure, including cancellation; target
                // was cleared at the start and is not touched here.
                kotlin.io.FilesKt.deleteRecursively(temp);
                throw e;
            }
            return object;
        } catch (Throwable undeclared) {
            // Checked exceptions from the file helpers leave m unchanged rather than wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object object, kotlin.coroutines.Continuation continuation) {
        File file1 = this.archive;
        OfflinePackage offlinePackage = this.offlinePackage;
        // Each call gets a new instance with the same inputs; the scope is attached afterwards,
        // which is why i has to run before m.
        DownloadToDirectory downloadToDirectory = new DownloadToDirectory(this.tempDir, this.targetDir, file1, offlinePackage, continuation);
        downloadToDirectory.scope = object;
        return downloadToDirectory;
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
