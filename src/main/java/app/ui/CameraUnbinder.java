/*
 * Tears down a camera preview and image analysis when the Compose effect leaves. dispose clears
 * the analyzer, unbinds both use cases if a provider was stored, stops the executor and empties
 * the handler queue.
 */
package app.ui;

import android.os.Handler;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import kotlin.jvm.internal.Ref;
import java.util.concurrent.ExecutorService;

public final class CameraUnbinder implements DisposableEffectResult {
    public final ImageAnalysis camera;
    /**
     * Holder whose element is the ProcessCameraProvider. It may still be null when dispose runs,
     * and then unbinding is skipped.
     */
    public final Ref.ObjectRef cameraInfo;
    public final Preview useCase;
    public final ExecutorService executor;
    public final Handler handler;

    public CameraUnbinder(ImageAnalysis camera, Ref.ObjectRef cameraInfo, Preview useCase, ExecutorService executor, Handler handler) {
        this.camera = camera;
        this.cameraInfo = cameraInfo;
        this.useCase = useCase;
        this.executor = executor;
        this.handler = handler;
    }

    @Override
    public final void dispose() {
        // The analyzer is cleared first (ImageAnalysis.clearAnalyzer, which the build inlined).
        camera.clearAnalyzer();
        ProcessCameraProvider cameraProvider = (ProcessCameraProvider) cameraInfo.element;
        if (cameraProvider != null) {
            cameraProvider.unbind(useCase, camera);
        }
        // Passing null removes every pending callback and message on this handler.
        executor.shutdown();
        handler.removeCallbacksAndMessages(null);
    }
}
