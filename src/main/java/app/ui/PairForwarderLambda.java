/*
 * Replays three captured Function0 callbacks into one of two composables: kind 0 draws
 * HotspotActionBar and any other kind draws AppUtils.DialogButtons. Both paths pass the callbacks
 * in stored order, together with the changed mask given at construction after bit 0 is set and
 * updateChangedFlags is applied.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.music.ui.HotspotComposables;
import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairForwarderLambda implements Function2 {
    public final int $kind;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final int changed;

    public PairForwarderLambda(Function0 first, Function0 second, Function0 third, int changed, int kind) {
        this.$kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.$kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The Integer mask Compose passes in is unboxed above but not used; only the stored mask
        // reaches either composable.
        switch (kind) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HotspotComposables.HotspotActionBar(this.first, this.second, this.third, composer, flags);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so values such as 1 or 5 both draw
            // DialogButtons.
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppUtils.DialogButtons(this.first, this.second, this.third, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
