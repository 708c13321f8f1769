package app.ui;

import app.music.ui.HotspotComposables;

public final class PanoramaCounterLambda extends B4.j_2 implements I4.e_2 {
    public final u0.U_2 count;
    public final u0.Y_2 countdown;
    public final u0.U_2 mode;

    public PanoramaCounterLambda(u0.U_2 count, u0.U_2 mode, u0.Y_2 countdown, z4.d_2 continuation) {
        super(2, continuation);
        this.count = count;
        this.mode = mode;
        this.countdown = countdown;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        PanoramaCounterLambda lambda = (PanoramaCounterLambda) i((S4.A_2) scope, (z4.d_2) continuation);
        v4.o_2 unit = v4.o_2.a;
        lambda.m(unit);
        return unit;
    }

    @Override
    public final z4.d_2 i(Object value, z4.d_2 completion) {
        return new PanoramaCounterLambda(this.count, this.mode, this.countdown, completion);
    }

    @Override
    public final Object m(Object result) {
        HotspotComposables.throwIfFailed(result);
        // count must hold a Number. A zero count does nothing. Otherwise mode switches to
        // ShowcaseTab.PANORAMAS and countdown.k receives countdown.j() plus one.
        if (((Number) this.count.getValue()).intValue() != 0) {
            this.mode.setValue(ShowcaseTab.PANORAMAS);
            this.countdown.k(this.countdown.j() + 1);
        }
        return v4.o_2.a;
    }
}
