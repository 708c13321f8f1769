/*
 * Suspension frame for CameraController.lockThreeA. Its mutable fields are slots for values kept
 * across suspensions, and label records the resume point. invokeSuspend saves the resumed value,
 * sets label's sign bit to mark a resumption, and calls lockThreeA again with this frame.
 */
package app.capture;

import android.hardware.camera2.params.TonemapCurve;

import continuations.ContinuationImpl;

public final class ExposureContinuation extends ContinuationImpl {
    public Object curve;
    public TonemapCurve fallbackCurve;
    public long deadlineNanos;
    public Object frame;
    public Object reading;
    public Object sample;
    public Object tonemap;
    public Object result;
    public int label;
    public CameraController controller;
    public Object pending;
    public final CameraController repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.lockThreeA(this);
    }

    public ExposureContinuation(CameraController cameraController, ContinuationImpl continuation) {
        super(continuation);
        this.repository = cameraController;
    }
}
