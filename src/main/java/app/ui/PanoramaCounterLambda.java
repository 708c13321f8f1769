/*
 * Coroutine body that reacts to a non-zero count: it sets mode to ShowcaseTab.PANORAMAS and adds
 * one to countdown. A zero count leaves both states unchanged. h runs a fresh instance made by i,
 * and m reads count once on each run.
 */
package app.ui;

import app.music.ui.HotspotComposables;

public final class PanoramaCounterLambda extends B4.j_2 implements I4.e_2 {
    public final u0.U_2 count;
    public final androidx.compose.runtime.MutableIntState countdown;
    public final u0.U_2 mode;

    public PanoramaCounterLambda(u0.U_2 count, u0.U_2 mode, androidx.compose.runtime.MutableIntState countdown, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.count = count;
        this.mode = mode;
        this.countdown = countdown;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        PanoramaCounterLambda lambda = (PanoramaCounterLambda) i((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = v4.o_2.a;
        lambda.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object value, kotlin.coroutines.Continuation completion) {
        return new PanoramaCounterLambda(this.count, this.mode, this.countdown, completion);
    }

    @Override
    public final Object m(Object result) {
        HotspotComposables.throwIfFailed(result);
        // count must hold a Number. A null value throws NullPointerException here.
        if (((Number) this.count.getValue()).intValue() != 0) {
            this.mode.setValue(ShowcaseTab.PANORAMAS);
            // The read and the write are two separate steps, so 2 becomes 3. Each run with a
            // non-zero count adds one again, even when mode already holds PANORAMAS.
            this.countdown.setIntValue(this.countdown.getIntValue() + 1);
        }
        return v4.o_2.a;
    }
}
