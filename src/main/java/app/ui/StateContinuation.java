/*
 * A continuation frame for HotspotComposables.loadImageFromUri. Resuming stores the result, sets
 * the sign bit of label and calls loadImageFromUri again with this frame and null arguments.
 */
package app.ui;

import app.offline.ProjectViewModel;
import continuation.Continuation;
import app.music.ui.HotspotComposables;
import lambdas.SuspendLambda;

public final class StateContinuation extends SuspendLambda {
    public int label;
    public ProjectViewModel L$0;
    public Object result;

    public StateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return HotspotComposables.loadImageFromUri(null, null, null, null, null, this);
    }
}
