/*
 * Restart lambda that re-invokes a composable with the stored name, modifier and flags. Kind 0
 * calls AimOverlay.drawStatusChip, and any other kind calls HotspotComposables.VideoThumbnail. The
 * second argument is only checked for null and otherwise ignored.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import app.music.ui.HotspotComposables;
import kotlin.Unit;

public final class ScreenRecomposer implements Function2 {
    public final String name;
    public final G0.q_2 params;
    public final int flags;
    public final int kind;

    public ScreenRecomposer(String string, G0.q_2 modifier, int i, int i2) {
        this.kind = i2;
        this.name = string;
        this.params = modifier;
        this.flags = i;
    }

    @Override // I4.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                u0.o_2 composer = (u0.o_2)obj;
                ((Integer)obj2).getClass();
                // The lowest bit of flags is set before the value is passed through u0.d_2.a0.
                AimOverlay.drawStatusChip(this.name, this.params, composer, u0.d_2.a0(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                u0.o_2 composer = (u0.o_2)obj;
                ((Integer)obj2).getClass();
                HotspotComposables.VideoThumbnail(this.name, this.params, composer, u0.d_2.a0(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
