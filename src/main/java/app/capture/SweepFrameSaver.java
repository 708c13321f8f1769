/*
 * Coroutine body that saves one sweep sample's bitmap as "sweep-<sweepIndex>.jpg" in the owner's
 * panorama directory, at JPEG quality 96. On success it returns a CapturedFrame with the sample's
 * quaternion, its timestamp, its row, the bitmap width, the owner pipeline's focal length for that
 * width, and no still reading. Any Exception is logged, and the result is then null. create copies
 * all four inputs into a fresh instance, and invoke runs it with Unit.
 */
package app.capture;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.music.ui.HotspotComposables;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import media.Closeables;

public final class SweepFrameSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaptureViewModel owner;
    public final int sweepIndex;
    public final SensorSample sweepFrame;
    public final int row;

    // Writes the sweep frame as JPEG; the bitmap is recycled on every path.
    @Override
    public final Object invokeSuspend(Object obj) {
        HotspotComposables.throwIfFailed(obj);
        CapturedFrame capturedFrame = null;
        try {
            try {
                // Files are named only by sweepIndex. Opening the stream truncates any existing
                // file, so reusing an index overwrites the earlier frame.
                File file = new File(this.owner.getPanoramaDirFile(), "sweep-" + this.sweepIndex + ".jpg");
                FileOutputStream stream = new FileOutputStream(file);
                boolean written;
                try {
                    // If compress throws, the stream is closed with that throwable attached and
                    // the throwable is rethrown.
                    written = this.sweepFrame.bitmap.compress(Bitmap.CompressFormat.JPEG, 96, stream);
                } catch (Throwable th) {
                    Closeables.closeFinally(stream, th);
                    throw th;
                }
                // The stream is closed before written is checked, so the file is released even
                // when encoding reports failure.
                Closeables.closeFinally(stream, null);
                if (!written) {
                    // compress reports failure by returning false rather than throwing. The
                    // IOException sends that case into the logging catch, so the method returns
                    // null.
                    throw new IOException("JPEG encoding returned false");
                }
                // The frame is built only after a successful write, and it reads the bitmap width
                // while the bitmap is still unrecycled.
                capturedFrame = new CapturedFrame(file, this.sweepFrame.quaternion, this.owner.pipeline.computeFocalLength(this.sweepFrame.bitmap.getWidth()), this.sweepFrame.bitmap.getWidth(), this.row, this.sweepFrame.timestamp, null);
            } catch (Exception e) {
                // Logging under the CaptureViewModel tag leaves capturedFrame null, so callers get
                // null instead of an exception.
                Log.e("CaptureViewModel", "\u4fdd\u5b58\u626b\u62cd\u5e27\u5931\u8d25", e);
            }
        } catch (Throwable th) {
            // Errors and other non-Exception throwables reach this catch, which recycles the
            // bitmap before rethrowing.
            Bitmap bitmap2 = this.sweepFrame.bitmap;
            bitmap2.recycle();
            throw th;
        }
        // Recycling waits until the CapturedFrame has read the width. The frame keeps only the
        // file, so the bitmap is no longer needed.
        Bitmap bitmap = this.sweepFrame.bitmap;
        bitmap.recycle();
        return capturedFrame;
    }

    public SweepFrameSaver(CaptureViewModel captureViewModel, int i, SensorSample pooledBitmap, int row, Continuation continuation) {
        super(2, continuation);
        this.owner = captureViewModel;
        this.sweepIndex = i;
        this.sweepFrame = pooledBitmap;
        this.row = row;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SensorSample pooledBitmap = this.sweepFrame;
        int i = this.row;
        return new SweepFrameSaver(this.owner, this.sweepIndex, pooledBitmap, i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SweepFrameSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
