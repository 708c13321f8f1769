/*
 * Coroutine body that compresses a bitmap to JPEG under the byte limit the project view model
 * reports for "image" uploads, and returns whatever OfflineUtils.compressToSize produces. invoke
 * builds a fresh instance through create, carrying the same bitmap and view model with the new
 * continuation, and runs it with Unit as the resume value.
 */
package app.ui;

import android.graphics.Bitmap;
import app.music.ui.HotspotComposables;
import app.offline.OfflineUtils;
import app.offline.ProjectViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapJpegContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final ProjectViewModel repository;

    public BitmapJpegContinuation(Bitmap bitmap, ProjectViewModel projectViewModel, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.repository = projectViewModel;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapJpegContinuation)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // B4.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapJpegContinuation(this.bitmap, this.repository, continuation);
    }

    @Override // B4.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        HotspotComposables.throwIfFailed(obj);
        // The limit is looked up on every run rather than stored in a field, so each run uses the
        // view model's current value.
        long maxBytes = this.repository.maxUploadBytes("image");
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        return OfflineUtils.compressToSize(this.bitmap, maxBytes, format);
    }
}
