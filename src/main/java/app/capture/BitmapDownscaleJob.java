/*
 * Coroutine body that returns the capture result's bitmap, downscaled when it is too wide. Before
 * any work it passes the incoming resume value to HotspotComposables.throwIfFailed. create builds
 * a fresh instance holding the same request and owner for a new continuation. invoke casts its
 * arguments to a scope and a continuation, calls create, then runs invokeSuspend with Unit. A
 * bitmap 2048 px wide or narrower is returned as the same object.
 */
package app.capture;

import android.graphics.Bitmap;

import app.collections.Intrinsics;
import app.music.ui.HotspotComposables;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BitmapDownscaleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaptureResult request;
    public final CaptureViewModel owner;

    // Scales frames wider than 2048 px down to that width, keeping the aspect ratio.
    @Override
    public final Object invokeSuspend(Object obj) {
        HotspotComposables.throwIfFailed(obj);
        Bitmap bitmapScaleBitmap = this.request.bitmap;
        CaptureViewModel captureViewModel = this.owner;
        captureViewModel.getClass();
        if (bitmapScaleBitmap.getWidth() > 2048) {
            // The product is taken in long arithmetic because height * 2048 would overflow int for
            // heights above 1,048,575. Example: 4000x3000 gives 3000*2048/4000 = 1536.
            int height = (int) (((long) bitmapScaleBitmap.getHeight() * 2048) / bitmapScaleBitmap.getWidth());
            // A very wide, thin bitmap rounds down to zero. For example, 5000x2 gives 2*2048/5000
            // = 0, and zero is not a valid bitmap height.
            if (height < 1) {
                height = 1;
            }
            // Filtering is on to smooth the downscale. The source bitmap is left as is; only the
            // local reference is swapped.
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmapScaleBitmap, 2048, height, true);
            Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
            bitmapScaleBitmap = createScaledBitmap;
        }
        return bitmapScaleBitmap;
    }

    public BitmapDownscaleJob(CaptureResult captureResult, CaptureViewModel captureViewModel, Continuation continuation) {
        super(2, continuation);
        this.request = captureResult;
        this.owner = captureViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CaptureViewModel captureViewModel = this.owner;
        return new BitmapDownscaleJob(this.request, captureViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapDownscaleJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
