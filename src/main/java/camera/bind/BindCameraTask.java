/*
 * Once the camera-provider future completes, the provider is stored in a shared holder and the
 * preview and analysis use cases are bound to the back camera. run blocks until the future
 * completes.
 */
package camera.bind;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import kotlin.jvm.internal.Ref;

/**
 * Binds the invite scan screen's preview and analysis to the back camera once the camera provider
 * is ready (kind 1); the provider goes into the holder the screen's CameraUnbinder unbinds from.
 */
public final class BindCameraTask implements Runnable {
    public final ListenableFuture providerFuture;
    public final Ref.ObjectRef providerHolder;
    public final LifecycleOwner lifecycleOwner;
    public final Preview preview;
    public final ImageAnalysis analysis;
    public final int kind;

    public BindCameraTask(ListenableFuture providerFuture, Ref.ObjectRef providerHolder, LifecycleOwner lifecycleOwner,
                          Preview preview, ImageAnalysis analysis, int kind) {
        this.providerFuture = providerFuture;
        this.providerHolder = providerHolder;
        this.lifecycleOwner = lifecycleOwner;
        this.preview = preview;
        this.analysis = analysis;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProcessCameraProvider provider;
        try {
            // get() waits for the provider. A failed or interrupted wait becomes an unchecked
            // IllegalStateException, because Runnable.run cannot throw checked exceptions.
            provider = (ProcessCameraProvider) providerFuture.get();
        } catch (ExecutionException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // The holder is filled before binding, so it holds the provider even if bindToLifecycle
        // throws.
        providerHolder.element = provider;
        // The bound camera then starts and stops with lifecycleOwner's lifecycle.
        provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
    }
}
