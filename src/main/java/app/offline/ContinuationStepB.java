/*
 * Resumes PanoramaApi.login: invokeSuspend keeps the resumed value in result, flags label and
 * re-enters login on the instance captured at construction.
 */
package app.offline;

import continuations.ContinuationImpl;

public final class ContinuationStepB extends ContinuationImpl {
    public int label;
    public Object result;
    public final PanoramaApi this$0;

    public ContinuationStepB(PanoramaApi panoramaApi, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = panoramaApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumed call for the suspend function's state machine
        this.label |= 0x80000000;
        // Both login arguments go in as null, and this continuation is passed along with them.
        return this.this$0.login(null, null, this);
    }
}
