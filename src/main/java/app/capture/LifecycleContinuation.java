/*
 * Suspension frame for CameraController.bindCamera, with slots for a frame result, a flag and a
 * lifecycle. invokeSuspend saves the resumed value and sets label's sign bit to mark a resumption.
 * It then calls bindCamera with placeholder nulls, false and this frame.
 */
package app.capture;

import camera.FrameResult;
import continuations.ContinuationImpl;

public final class LifecycleContinuation extends ContinuationImpl {
    public FrameResult frameResult;
    public boolean enabled;
    public Object result;
    public int label;
    public CameraController controller;
    public androidx.lifecycle.t_2 lifecycle;
    public final CameraController repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.bindCamera(null, null, false, this);
    }

    public LifecycleContinuation(CameraController cameraController, ContinuationImpl continuation) {
        super(continuation);
        this.repository = cameraController;
    }
}
