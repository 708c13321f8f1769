/*
 * Holds the suspended state of a call to Helpers.load. On resumption it stores the incoming
 * result, sets the highest bit of label and calls load again with this object as its continuation
 * and null for the other arguments.
 */
package ui;

import continuation.Cont;
import shared.Helpers;
import suspend.ContinuationBlock;

public final class FetchContinuation extends ContinuationBlock {
    public String name;
    public Object result;
    public int label;
    public Object savedFirst;
    public Object savedSecond;

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= 0x80000000;
        return Helpers.load(null, null, null, null, null, this);
    }

    public FetchContinuation(Cont continuation) {
        super(continuation);
    }
}
