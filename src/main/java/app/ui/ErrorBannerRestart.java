package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.offline.ErrorKind;
import functions.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of BannerKt.BannerWithRetry (kind 0): recomposes it with the same arguments. */
public final class ErrorBannerRestart implements Function2<Composer, Integer, Unit> {
    public final ErrorKind errorKind;
    public final Action retryAction;
    public final int changed;
    public final int kind;

    public ErrorBannerRestart(ErrorKind errorKind, Action retryAction, int changed, int kind) {
        this.errorKind = errorKind;
        this.retryAction = retryAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        BannerKt.BannerWithRetry(this.errorKind, this.retryAction, runtime.Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
