/*
 * Coroutine body that, when enabledState holds true, stops the narration player and then pauses
 * the auth session controller. When it holds false, it does nothing. h runs a fresh instance made
 * by i, and m reads the flag once on each run.
 */
package app.ui;

import app.music.ui.HotspotComposables;

public final class FlagWatchLambda extends B4.j_2 implements I4.e_2 {
    public final AuthSessionManager controller;
    public final NarrationPlayer owner;

    public FlagWatchLambda(NarrationPlayer owner, AuthSessionManager controller, u0.U_2 enabledState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.controller = controller;
        this.enabledState = enabledState;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        FlagWatchLambda lambda = (FlagWatchLambda) i((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = v4.o_2.a;
        lambda.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object value, kotlin.coroutines.Continuation completion) {
        return new FlagWatchLambda(this.owner, this.controller, this.enabledState, completion);
    }

    @Override
    public final Object m(Object result) {
        HotspotComposables.throwIfFailed(result);
        // enabledState must hold a Boolean. A null value throws NullPointerException when it is
        // unboxed.
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            this.owner.stop();
            this.controller.pause();
        }
        return v4.o_2.a;
    }

    /**
     * This field is assigned in the constructor like the others, and i copies it into each new
     * instance.
     */
    public final u0.U_2 enabledState;
}
