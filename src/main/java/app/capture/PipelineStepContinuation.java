/*
 * Suspension frame for CaptureViewModel.bindCamera. invokeSuspend saves the resumed value and sets
 * label's sign bit, then calls bindCamera with null placeholders and this frame so it can resume.
 */
package app.capture;

import continuations.ContinuationImpl;

public final class PipelineStepContinuation extends ContinuationImpl {
    public int label;
    public CaptureViewModel pipeline;
    public Object result;
    public final CaptureViewModel owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.bindCamera(null, null, this);
    }

    public PipelineStepContinuation(CaptureViewModel captureViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = captureViewModel;
    }
}
