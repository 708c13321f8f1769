/*
 * Reads an image from a content Uri and returns it as a WebP EncodedImage that fits in 300 KB. It
 * reads all the bytes, checks the size from the headers, decodes with a power-of-two sample size
 * so the longer side is about 3000 px or less, then passes the result through
 * OfflineUtils.scaleBitmap with 1500. Encoding tries quality 85 and then 82, and if neither fits
 * it shrinks the bitmap and tries again. Unreadable or oversized input ends in a
 * ProjectStateException with a user-facing message. Decoded bitmaps are recycled on both the
 * success and error paths, and checked exceptions pass through rethrow.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import app.common.Closeables;
import app.music.ui.HotspotComposables;
import app.offline.EncodedImage;
import app.offline.OfflineUtils;
import app.offline.ProjectStateException;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UriImageCompressor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Uri $uri;

    public UriImageCompressor(final Context context, final Uri uri, final Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$uri = uri;
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        return ((UriImageCompressor) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation completion) {
        return new UriImageCompressor(this.$context, this.$uri, completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        try {
            HotspotComposables.throwIfFailed(result);
            // openInputStream may return null; that case becomes an IllegalStateException before
            // any reading.
            final InputStream stream = this.$context.getContentResolver().openInputStream(this.$uri);
            if (stream == null) {
                throw new IllegalStateException("无法读取文件");
            }
            byte[] bytes;
            // The stream is closed on both paths: through closeFinally with the read error when
            // reading fails, and with null after a successful read.
            try {
                bytes = ByteStreamsKt.readBytes(stream);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Closeables.closeFinally(stream, e);
                }
            }
            Closeables.closeFinally(stream, null);
            // An empty file is rejected before any decoding is tried.
            if (bytes.length == 0) {
                throw new ProjectStateException("这张图片无法读取，请换一张试试", 0);
            }
            final BitmapFactory.Options options = new BitmapFactory.Options();
            int sampleSize = 1;
            // A bounds-only decode reads the dimensions without allocating pixels. On undecodable
            // bytes it leaves outWidth or outHeight at -1, which the check below catches.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            final int width = options.outWidth;
            final int height = options.outHeight;
            if (width <= 0 || height <= 0) {
                throw new ProjectStateException("这张图片无法读取，请换一张试试", 0);
            }
            // Example: for an 8000 by 6000 image, 8000/1 and 8000/2 = 4000 are both above 3000, so
            // sampleSize ends at 4 and the decode is about 2000 by 1500. The cap of 32 can leave a
            // longer side above 3000 only past roughly 96000 px.
            final int maxDim = Math.max(width, height);
            // Halve the decode size until the longer side fits in 3000 px (at most 1/32).
            while (maxDim / sampleSize > 3000 && sampleSize < 32) {
                sampleSize *= 2;
            }
            final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
            // The full decode can still fail after the bounds pass, and it has its own check.
            if (bitmap == null) {
                throw new ProjectStateException("这张图片无法读取，请换一张试试", 0);
            }
            // API level 30 and later use WEBP_LOSSY, because plain WEBP is deprecated there; older
            // levels use WEBP.
            final Bitmap.CompressFormat format = Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSY
                    : Bitmap.CompressFormat.WEBP;
            // scaleBitmap can hand back the very same bitmap, which is why the cleanup below
            // compares currentBitmap against bitmap before recycling.
            Bitmap currentBitmap = OfflineUtils.scaleBitmap(1500, bitmap);
            // Try each quality; if none fits in 300 KB, shrink by 20% (not below 480 px) and retry.
            while (true) {
                EncodedImage encodedImage = null;
                boolean downscaled = false;
                Bitmap scaled = null;
                try {
                    // The first quality whose output is at most 307200 bytes (300 × 1024) wins, so
                    // 82 is tried only when 85 is too large.
                    final int[] qualities = {85, 82};
                    for (int i = 0; i < 2; i++) {
                        final EncodedImage candidate = OfflineUtils.compressImage(currentBitmap, format, qualities[i]);
                        if (candidate.bytes.length <= 307200) {
                            encodedImage = candidate;
                            break;
                        }
                    }
                    if (encodedImage == null) {
                        final int maxSide = Math.max(currentBitmap.getWidth(), currentBitmap.getHeight());
                        // Each retry aims for 80% of the current longer side. If scaleBitmap
                        // returns that size, a 1500 px side goes 1200, 960, 768, 614, 491, and
                        // then 392 falls below the 480 floor.
                        final int target = (int) (maxSide * 0.8F);
                        // When this test fails, downscaled stays false. The loop then exits with
                        // encodedImage null, which leads to the failure message below.
                        if (target >= 480 && target < maxSide) {
                            scaled = OfflineUtils.scaleBitmap(target, currentBitmap);
                            // The intermediate bitmap is recycled at once unless it is the new
                            // result or the original decode; the original is kept until the loop
                            // exits.
                            if (scaled != currentBitmap && currentBitmap != bitmap) {
                                currentBitmap.recycle();
                            }
                            downscaled = true;
                        }
                    }
                } catch (Throwable e) {
                    // On any error inside an attempt, both bitmaps are recycled before the error
                    // propagates, and the same bitmap is never recycled twice.
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    if (currentBitmap != bitmap && !currentBitmap.isRecycled()) {
                        currentBitmap.recycle();
                    }
                    throw e;
                }
                // The shrunken bitmap replaces the current one, and the next pass tries both
                // qualities again.
                if (downscaled) {
                    currentBitmap = scaled;
                    continue;
                }
                // On the final exit, the original decode and the last scaled bitmap are both
                // released, whether or not encoding succeeded.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                if (currentBitmap != bitmap && !currentBitmap.isRecycled()) {
                    currentBitmap.recycle();
                }
                if (encodedImage == null) {
                    throw new ProjectStateException("图片处理失败，请换一张试试", 0);
                }
                return encodedImage;
            }
        } catch (Throwable undeclared) {
            // Every throwable, including ProjectStateException and checked I/O errors, leaves
            // unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
