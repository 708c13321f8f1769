/*
 * Resumes PanoramaApi.executeRequest: invokeSuspend saves the resumed value, flags label and calls
 * executeRequest again on the captured instance with the arguments null, null, null, false, 0 and
 * 0 plus this continuation.
 */
package app.offline;

import continuations.ContinuationImpl;

public final class ContinuationStepN extends ContinuationImpl {
    public int label;
    public Object result;
    public final PanoramaApi this$0;

    public ContinuationStepN(PanoramaApi panoramaApi, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = panoramaApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumed call for the suspend function's state machine
        this.label |= 0x80000000;
        return this.this$0.executeRequest(null, null, null, false, 0, 0, this);
    }
}
