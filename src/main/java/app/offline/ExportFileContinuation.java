/*
 * Holds the state of DownloadSaver.copyToLegacyDownloads between resumptions: the context, display
 * name, target directory, open input and output streams, and the resume offset.
 */
package app.offline;

import android.content.Context;

import app.continuations.ContinuationImpl;
import app.coroutines.Continuation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ExportFileContinuation extends ContinuationImpl {
    public Context context;
    public String displayName;
    public File directory;
    public FileInputStream input;
    public FileOutputStream output;
    public long resumeOffset;
    public Object value;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) throws IOException, CorruptException, CopyFailedException, CopyStoppedException {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the copy with null and 0 in place of its arguments and with this object as its
        // continuation. IO and copy exceptions from the copy pass straight through.
        return DownloadSaver.copyToLegacyDownloads(null, null, null, 0L, null, this);
    }

    public ExportFileContinuation(Continuation continuation) {
        super(continuation);
    }
}
