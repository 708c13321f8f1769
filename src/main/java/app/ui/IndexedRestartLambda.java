package app.ui;

import app.capture.RingScore;
import app.capture.TargetBearing;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One re-run body for two composables of the aim overlay (variants 2 and 3 of ScreenContent, moved
 * here): variant selects both the callee and the type payload is cast to.
 */
public final class IndexedRestartLambda implements Function2 {
    public final int variant;
    public final Object payload;
    public final int changedFlags;

    /**
     * Note the argument order, which puts changedFlags before variant.
     */
    public IndexedRestartLambda(int changedFlags, int variant, Object payload) {
        this.variant = variant;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        u0.o_2 composer = (u0.o_2) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 2: {
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                AimOverlay.drawRingScore((RingScore) this.payload, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                AimOverlay.drawTargetCue((TargetBearing) this.payload, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
