package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import functions.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of BannerKt: kind 0 recomposes BannerTitle, kind 1 WebBanner, with the same arguments. */
public final class PooledBitmap implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final Action action;
    public final int changed;
    public final int kind;

    public PooledBitmap(String text, Action action, int changed, int kind) {
        this.text = text;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            BannerKt.BannerTitle(this.text, this.action, runtime.Composer.of(composer), flags);
        } else {
            BannerKt.WebBanner(this.text, this.action, runtime.Composer.of(composer), flags);
        }
        return Unit.INSTANCE;
    }
}
