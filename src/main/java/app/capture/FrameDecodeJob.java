/*
 * Runs, as a coroutine body, the step that adds a finished panorama to the gallery.
 * PanoramaUtils.injectXmpMetadata turns the bitmap and the report's XMP into a byte array, and
 * these bytes, with the bitmap's width and height, go to the view model's PanoramaGallery. The job
 * returns the result of saveImage, or null if any step throws.
 */
package app.capture;

import android.graphics.Bitmap;
import android.util.Log;

import app.music.ui.HotspotComposables;
import app.panorama.PanoramaUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import panorama.PanoramaGallery;

public final class FrameDecodeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaptureResult captureResult;
    public final CaptureViewModel viewModel;

    public FrameDecodeJob(CaptureResult captureResult, CaptureViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.captureResult = captureResult;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh job through create and runs it with Unit, so no continuation
        // state is shared between runs.
        return ((FrameDecodeJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FrameDecodeJob(this.captureResult, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CaptureResult captureResult = this.captureResult;
        HotspotComposables.throwIfFailed(obj);
        Bitmap bitmap = captureResult.bitmap;
        try {
            byte[] bytesWithMetadata = PanoramaUtils.injectXmpMetadata(bitmap, captureResult.report.toXmp());
            PanoramaGallery workerPoolManager = this.viewModel.workerPool;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            return workerPoolManager.saveImage(bytesWithMetadata, width, height);
        } catch (Exception e5) {
            Log.e("CaptureViewModel", "入图册失败", e5);
            return null;
        }
    }
}
