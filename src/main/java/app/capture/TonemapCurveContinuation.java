package app.capture;

import android.hardware.camera2.params.TonemapCurve;

import java.util.concurrent.Executor;

import continuations.ContinuationImpl;

/**
 * Suspension frame for CameraController.lockExposure, with slots for a tone curve, an executor, a
 * fallback flag and a state. invokeSuspend stores the resumed value and sets label's sign bit,
 * then calls lockExposure with placeholders and this frame.
 */
public final class TonemapCurveContinuation extends ContinuationImpl {
    public TonemapCurve curve;
    public Executor executor;
    public boolean useFallback;
    public Object result;
    public int label;
    public CameraController controller;
    public Object state;
    public final CameraController repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.lockExposure(null, null, 0, false, null, this);
    }

    public TonemapCurveContinuation(CameraController cameraController, ContinuationImpl continuation) {
        super(continuation);
        this.repository = cameraController;
    }
}
