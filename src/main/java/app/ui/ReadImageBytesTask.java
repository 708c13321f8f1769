/*
 * Coroutine body that reads all content at uri through the context's ContentResolver and returns
 * it as a byte array. invoke makes a fresh instance through create and runs it with Unit. Bytes
 * are read into a 16384-byte buffer, and a running total is checked before each chunk is written.
 * Failures surface as BridgeException with code bad_image or too_large, and other throwables pass
 * up unchanged through rethrow.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import app.music.ui.HotspotComposables;
import io.Closeables;
import app.webbridge.BridgeException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ReadImageBytesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;

    public ReadImageBytesTask(Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReadImageBytesTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReadImageBytesTask(this.context, this.uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            HotspotComposables.throwIfFailed(result);
            InputStream inputStream = this.context.getContentResolver().openInputStream(this.uri);
            // ContentResolver.openInputStream may return null. Like an empty stream below, this is
            // reported as bad_image, with a message meaning the image content cannot be parsed.
            if (inputStream == null) {
                throw new BridgeException("bad_image", "图片内容无法解析");
            }
            byte[] byteArray;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[16384];
                int total = 0;
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    // The limit is tested before the write, so an oversized chunk is never stored.
                    // Example: 512 full reads bring total to exactly 8388608, which passes; one
                    // more byte makes 8388609 and throws too_large, meaning the image is too
                    // large.
                    total += read;
                    // Reject images above 8 MiB.
                    if (total > 8388608) {
                        throw new BridgeException("too_large", "图片太大");
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                // A stream that ends at once leaves size 0 and is rejected instead of returning an
                // empty array.
                if (byteArrayOutputStream.size() == 0) {
                    throw new BridgeException("bad_image", "图片内容无法解析");
                }
                byteArray = byteArrayOutputStream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
            } catch (Throwable th) {
                Closeables.closeFinally(inputStream, th);
                throw th;
            }
            Closeables.closeFinally(inputStream, null);
            return byteArray;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates as is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
