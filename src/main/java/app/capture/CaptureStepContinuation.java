/*
 * Resumption frame for CaptureUtilsKt.awaitFutureWithDelay. invokeSuspend stores the resumed value
 * and sets label's sign bit, then re-enters that function with this frame and placeholder
 * arguments.
 */
package app.capture;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class CaptureStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CaptureUtilsKt.awaitFutureWithDelay(null, null, 0L, this);
    }

    public CaptureStepContinuation(Continuation continuation) {
        super(continuation);
    }
}
