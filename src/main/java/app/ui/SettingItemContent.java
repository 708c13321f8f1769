package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ComponentsKt.SettingItem (R8 had merged it into ActionForwarderLambda as kind 2). */
public final class SettingItemContent implements Function2 {
    public final Function0 action;
    public final Object subject;
    public final Object extra;
    public final int changed;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * Kind 2: subject is the title and extra the subtitle, both cast back to String in invoke.
     */
    public SettingItemContent(String title, String subtitle, boolean firstFlag, boolean secondFlag, Function0 action, int changed) {
        this.subject = title;
        this.extra = subtitle;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object subject = this.subject;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.SettingItem((String) subject, (String) this.extra, this.firstFlag, this.secondFlag, (Action) this.action, app.compose.Composer.of(composer3), flags3);
                return Unit.INSTANCE;
    }
}
