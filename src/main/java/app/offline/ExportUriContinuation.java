/*
 * Holds the state of DownloadSaver.copyToMediaStore between resumptions: the content resolver,
 * target Uri, display name, open input and output streams, and the resume offset.
 */
package app.offline;

import android.content.ContentResolver;
import android.net.Uri;

import app.continuations.ContinuationImpl;
import app.coroutines.Continuation;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ExportUriContinuation extends ContinuationImpl {
    public String displayName;
    public FileInputStream input;
    public OutputStream output;
    public long resumeOffset;
    public ContentResolver resolver;
    public Uri uri;
    public Object value;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) throws IOException, CorruptException, CopyFailedException, CopyStoppedException {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the copy with null and 0 in place of its arguments and with this object as its
        // continuation. IO and copy exceptions from the copy pass straight through.
        return DownloadSaver.copyToMediaStore(null, null, null, 0L, null, this);
    }

    public ExportUriContinuation(Continuation continuation) {
        super(continuation);
    }
}
