package app.ui;

import I4.Function2;
import app.music.ui.HotspotComposables;
import u0.Composer;
import v4.Unit;

/**
 * Re-invokes VideoThumbnail with the same name, modifier and flags (kind 0, the badge, is
 * StatusChipRestart).
 */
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
            default: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                HotspotComposables.VideoThumbnail(this.name, this.params, composer, u0.d_2.a0(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
