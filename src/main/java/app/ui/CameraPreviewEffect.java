package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import app.collections.ValueHolder;
import app.music.ui.HotspotComposables;
import camera.bind.BindCameraTask;
import camera.builder.UseCaseBuilder;
import camera.future.PendingResult;
import camera.provider.CameraDevice2;
import camera.resolution.AspectStrategy;
import camera.resolution.ResolutionSelector;
import camera.resolution.SizeStrategy;
import camera.usecase.ImageAnalysis;
import camera.usecase.Preview;
import camera.view.PreviewView;
import core.Unit;
import coroutines.internal.ContextScope;
import coroutines.scope.BuildersKt;
import executors.ContextExecutors;
import functions.Function1;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import runtime.MutableState;
import support.AnalysisConfig;
import support.AnalyzerCallback;
import support.MutableOptions;
import support.OptionKey;
import support.OptionsBundle;
import support.OutputConfigs;

/**
 * The constructor sets kind. Kind 0 handles a picked Uri, and kind 1 sets up camera preview and
 * analysis and returns a CameraUnbinder.
 */
public final class CameraPreviewEffect
implements Function1 {
    public final int kind;
    public final Object source;
    public final Context context;
    public final Object flag;
    public final MutableState state;
    public final Object lifecycleOwner;

    /**
     * Kind 1: source is the PreviewView, flag is an AtomicBoolean, and lifecycleOwner is used for
     * binding.
     */
    public CameraPreviewEffect(PreviewView previewView, Context context, AtomicBoolean atomicBoolean, MutableState mutableState, androidx.lifecycle.t_2 t_22) {
        this.kind = 1;
        this.source = previewView;
        this.context = context;
        this.flag = atomicBoolean;
        this.state = mutableState;
        this.lifecycleOwner = t_22;
    }

    /**
     * Kind 0: source is the scope for launching, and flag and lifecycleOwner hold two more states
     * for the import.
     */
    public CameraPreviewEffect(ContextScope contextScope, MutableState mutableState, Context context, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.source = contextScope;
        this.state = mutableState;
        this.context = context;
        this.flag = mutableState2;
        this.lifecycleOwner = mutableState3;
    }

    @Override
    public final Object invoke(Object object) {
        Object object4 = this.lifecycleOwner;
        Object object5 = this.source;
        Object object6 = this.flag;
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri)object;
                // A null Uri launches nothing.
                if (uri != null) {
                    MutableState mutableState = (MutableState)object6;
                    MutableState mutableState2 = (MutableState)object4;
                    ImportMaterialLambda importMaterialLambda = new ImportMaterialLambda(this.state, this.context, uri, mutableState, mutableState2, null);
                    BuildersKt.launch((ContextScope)object5, null, null, importMaterialLambda, 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                Looper looper = Looper.getMainLooper();
                Handler handler = new Handler(looper);
                // Analysis runs on its own single thread. This executor and the main-looper
                // handler are both handed to the returned CameraUnbinder.
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                Preview preview = new UseCaseBuilder(6).build();
                UseCaseBuilder analysisBuilder = new UseCaseBuilder(4);
                AspectStrategy aspectStrategy = AspectStrategy.DEFAULT;
                // The analysis resolution selector targets 1280x720 with fallback rule 1 and the
                // default aspect strategy.
                Size size = new Size(1280, 720);
                SizeStrategy sizeStrategy = new SizeStrategy(size, 1);
                ResolutionSelector resolutionSelector = new ResolutionSelector(aspectStrategy, sizeStrategy);
                OptionKey optionKey = OutputConfigs.RESOLUTION_SELECTOR;
                MutableOptions mutableOptions = analysisBuilder.options;
                mutableOptions.put(optionKey, resolutionSelector);
                mutableOptions.put(AnalysisConfig.BACKPRESSURE_OPTION, 0);
                mutableOptions.put(AnalysisConfig.IMAGE_FORMAT_OPTION, 1);
                OptionsBundle optionsBundle = OptionsBundle.from(mutableOptions);
                AnalysisConfig analysisConfig = new AnalysisConfig(optionsBundle);
                // The options are validated before ImageAnalysis is constructed from them.
                OutputConfigs.validate(analysisConfig);
                ImageAnalysis imageAnalysis = new ImageAnalysis(analysisConfig);
                AtomicBoolean atomicBoolean = (AtomicBoolean)object6;
                // The analyzer gets the AtomicBoolean, the main-looper handler and the state.
                imageAnalysis.setAnalyzer(executorService, new AnalyzerCallback(atomicBoolean, handler, this.state, 7));
                preview.setSurfaceProvider(((PreviewView)object5).getSurfaceProvider());
                // The same ValueHolder instance is passed to the bind task and to the unbinder.
                ValueHolder valueHolder = new ValueHolder();
                CameraDevice2 cameraDevice2 = CameraDevice2.INSTANCE;
                PendingResult pendingResult = HotspotComposables.cameraProviderFuture(this.context);
                androidx.lifecycle.t_2 t_22 = (androidx.lifecycle.t_2)object4;
                // Bind the use cases on the main thread once the provider is ready
                pendingResult.addListener(new BindCameraTask(pendingResult, valueHolder, t_22, preview, imageAnalysis, 1), ContextExecutors.mainExecutor(this.context));
                // Returned right away, before the provider future completes and binding happens.
                return new CameraUnbinder(imageAnalysis, valueHolder, preview, executorService, handler);
            }
        }
    }
}
