/*
 * Suspension frame for CameraController.awaitCondition, with slots for a timestamp and a filter
 * function. invokeSuspend stores the resumed value and sets label's sign bit, then calls
 * awaitCondition with placeholder arguments and this frame.
 */
package app.capture;

import continuations.ContinuationImpl;
import functions.Function1;

public final class ReadingContinuation extends ContinuationImpl {
    public long timestamp;
    public Object result;
    public int label;
    public CameraController controller;
    public Function1 filter;
    public final CameraController repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.awaitCondition(0L, null, this);
    }

    public ReadingContinuation(CameraController cameraController, ContinuationImpl continuation) {
        super(continuation);
        this.repository = cameraController;
    }
}
