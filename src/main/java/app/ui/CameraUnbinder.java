package app.ui;

import android.os.Handler;
import android.os.Trace;

import androidx.compose.runtime.DisposableEffectResult;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;

public final class CameraUnbinder implements DisposableEffectResult {
    public final z.E_2 camera;
    public final J4.u_2 cameraInfo;
    public final z.d0_2 useCase;
    public final ExecutorService executor;
    public final Handler handler;

    public CameraUnbinder(z.E_2 camera, J4.u_2 cameraInfo, z.d0_2 useCase, ExecutorService executor, Handler handler) {
        this.camera = camera;
        this.cameraInfo = cameraInfo;
        this.useCase = useCase;
        this.executor = executor;
        this.handler = handler;
    }

    @Override
    public final void dispose() {
        // Capture session fields are cleared under both locks before the camera state moves to 2.
        // p() runs only when q was set, and q is nulled afterwards in every case.
        synchronized (camera.p) {
            z.H_2 captureSession = camera.o;
            captureSession.c();
            synchronized (captureSession.g0) {
                captureSession.g = null;
                captureSession.B = null;
            }
            if (camera.q != null) {
                camera.c = 2;
                camera.p();
            }
            camera.q = null;
        }
        O.d_2 cameraProvider = (O.d_2) cameraInfo.g;
        // With no provider the unbind is skipped, but the executor and handler are still shut
        // down.
        if (cameraProvider != null) {
            z.p0_2[] useCases = {useCase, camera};
            Trace.beginSection(Q4.g_2.L("CX:unbind"));
            try {
                z.c_2.r();
                int recordingState = 0;
                z.s_2 cameraInternal = cameraProvider.d;
                if (cameraInternal != null) {
                    s.l_2 cameraConfig = cameraInternal.f;
                    if (cameraConfig == null) {
                        throw new IllegalStateException("CameraX not initialized yet.");
                    }
                    recordingState = cameraConfig.b.g;
                }
                // Throws when the state reads 2, as the message states for concurrent camera mode.
                if (recordingState == 2) {
                    throw new UnsupportedOperationException("Unbind usecase is not supported in concurrent camera mode, call unbindAll() first.");
                }
                cameraProvider.c.L(w4.m_2.n0(Arrays.copyOf(useCases, 2)));
            } finally {
                // The trace section ends even when the unbind throws.
                Trace.endSection();
            }
        }
        // Reached only when the unbind did not throw. Passing null removes every pending callback
        // and message on this handler.
        executor.shutdown();
        handler.removeCallbacksAndMessages(null);
    }
}
