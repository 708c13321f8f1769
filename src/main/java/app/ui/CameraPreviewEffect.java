/*
 * Function1 whose invoke sets up a CameraX preview and an image analysis stream for one
 * PreviewView and binds them to the lifecycle owner once the camera provider is ready. It returns
 * a CameraUnbinder that holds the analysis, preview, executor, handler and shared holder. The
 * argument to invoke is ignored. Frames are analyzed on a private single-thread executor by an
 * AnalyzerCallback that also receives the AtomicBoolean, a main-looper Handler and the
 * MutableState. Binding happens later, through BindCameraTask on the main executor.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import kotlin.jvm.internal.Ref;
import camera.bind.BindCameraTask;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.view.PreviewView;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import support.AnalyzerCallback;

/**
 * The constructor sets kind. Kind 1 sets up camera preview and analysis and returns a
 * CameraUnbinder (kind 0, a picked Uri, is moved aside: see CameraPreviewEffect.2.java).
 */
public final class CameraPreviewEffect
implements Function1 {
    public final int kind;
    public final Object source;
    public final Context context;
    public final Object flag;
    public final MutableState state;
    /**
     * Stored as Object. invoke casts source, flag and lifecycleOwner back to PreviewView,
     * AtomicBoolean and LifecycleOwner, which the constructor's parameter types guarantee.
     */
    public final Object lifecycleOwner;

    public CameraPreviewEffect(PreviewView previewView, Context context, AtomicBoolean atomicBoolean, MutableState mutableState, LifecycleOwner t_22) {
        this.kind = 1;
        this.source = previewView;
        this.context = context;
        this.flag = atomicBoolean;
        this.state = mutableState;
        this.lifecycleOwner = t_22;
    }

    @Override
    public final Object invoke(Object object) {
        Object object4 = this.lifecycleOwner;
        Object object5 = this.source;
        Object object6 = this.flag;
        switch (this.kind) {
            // Only a default branch exists, so every kind takes this path.
            default: {
                Looper looper = Looper.getMainLooper();
                Handler handler = new Handler(looper);
                // A single thread means analyzer calls run one at a time in order. The executor
                // and the main-looper handler are both handed to the returned CameraUnbinder.
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                Preview preview = new Preview.Builder().build();
                ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder();
                AspectRatioStrategy aspectStrategy = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY;
                Size size = new Size(1280, 720);
                ResolutionStrategy sizeStrategy = new ResolutionStrategy(size, 1);
                // Prefers a 4:3 aspect ratio with automatic fallback, combined with a 1280x720
                // target size under fallback rule 1.
                ResolutionSelector resolutionSelector = new ResolutionSelector(aspectStrategy, sizeStrategy);
                // Keep only the latest frame (backpressure 0), as YUV_420_888 (format 1).
                ImageAnalysis imageAnalysis = analysisBuilder.setResolutionSelector(resolutionSelector)
                        .setBackpressureStrategy(0).setOutputImageFormat(1).build();
                AtomicBoolean atomicBoolean = (AtomicBoolean)object6;
                imageAnalysis.setAnalyzer(executorService, new AnalyzerCallback(atomicBoolean, handler, this.state, 7));
                // The preview surface comes from the PreviewView. It is set before binding is
                // requested, so it is already in place when BindCameraTask runs.
                preview.setSurfaceProvider(((PreviewView)object5).getSurfaceProvider());
                // The same holder instance is passed to the bind task and to the unbinder.
                Ref.ObjectRef valueHolder = new Ref.ObjectRef();
                // invoke returns before this future completes, so the CameraUnbinder can exist
                // before BindCameraTask has run. Both receive the same valueHolder instance.
                ListenableFuture pendingResult = ProcessCameraProvider.getInstance(this.context);
                LifecycleOwner t_22 = (LifecycleOwner)object4;
                // Bind the use cases on the main thread once the provider is ready
                pendingResult.addListener(new BindCameraTask(pendingResult, valueHolder, t_22, preview, imageAnalysis, 1), this.context.getMainExecutor());
                return new CameraUnbinder(imageAnalysis, valueHolder, preview, executorService, handler);
            }
        }
    }
}
