/*
 * Suspension frame for CameraController.setExposureCompensation, with int slots for step and
 * index. invokeSuspend saves the resumed value, sets label's sign bit, and calls
 * setExposureCompensation with placeholders and this frame.
 */
package app.capture;

import continuations.ContinuationImpl;

public final class RingCaptureContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int step;
    public int index;
    public final CameraController repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.setExposureCompensation(null, 0, null, 0L, this);
    }

    public RingCaptureContinuation(CameraController cameraController, ContinuationImpl continuation) {
        super(continuation);
        this.repository = cameraController;
    }
}
