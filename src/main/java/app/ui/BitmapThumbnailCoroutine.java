/*
 * Builds a 512 by 512 JPEG thumbnail from the held bitmap as a two-argument suspend lambda. invoke
 * builds a fresh instance through create, passing on only the source bitmap and the new
 * continuation, then runs invokeSuspend with Unit. invokeSuspend crops the largest centered
 * square, scales it onto a new ARGB_8888 canvas, compresses it at quality 85 and returns the
 * bytes, with no suspension point in between.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import app.common.Closeables;
import app.music.ui.HotspotComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.ByteArrayOutputStream;

public final class BitmapThumbnailCoroutine extends SuspendLambda implements Function2 {
    public final Bitmap source;

    public BitmapThumbnailCoroutine(Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.source = bitmap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes to HotspotComposables.throwIfFailed before any drawing starts.
        HotspotComposables.throwIfFailed(obj);
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        Bitmap bitmap = source;
        int iMin = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // These offsets center the crop. For 1920x1080, iMin is 1080, so the source rect is (420,
        // 0, 1500, 1080). Integer division drops a pixel on odd differences, so 1081 wide gives a
        // left offset of 0 and the last column is cut.
        int width = (bitmap.getWidth() - iMin) / 2;
        int height = (bitmap.getHeight() - iMin) / 2;
        canvas.drawBitmap(bitmap, new Rect(width, height, iMin + width, iMin + height), new RectF(0.0f, 0.0f, 512, 512), null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] byteArray;
        try {
            bitmapCreateBitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
            // Recycling the thumbnail here is possible because the compressed bytes already sit in
            // the stream. The source bitmap itself is never recycled.
            bitmapCreateBitmap.recycle();
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(byteArrayOutputStream, th);
            }
        }
        // The stream is closed on both paths, with the thrown error on failure and with null on
        // success.
        Closeables.closeFinally(byteArrayOutputStream, null);
        Intrinsics.checkNotNullExpressionValue(byteArray, "use(...)");
        return byteArray;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapThumbnailCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapThumbnailCoroutine(source, continuation);
    }
}
