/*
 * Holds the arguments for a settings row and replays them into ComponentsKt.SettingItem whenever
 * Compose calls it with a Composer and a changed mask. Three constructors fill the same shared
 * fields with different types, and each records its layout in $kind. invoke then casts the fields
 * back according to that layout. subject and extra carry the per-layout objects, action carries
 * the callback, and firstFlag and secondFlag are passed through unchanged.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.music.ui.HotspotComposables;
import app.offline.MusicTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionForwarderLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the MusicTrack form, 1 for the Function1 form and 2 for
     * the title and subtitle form.
     */
    public final int $kind;
    public final Function0 action;
    public final Object subject;
    public final Object extra;
    /**
     * Mask from the original call site, which invoke reuses in place of the mask it is handed, so
     * every replay starts from the same flags.
     */
    public final int changed;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ActionForwarderLambda(MusicTrack musicTrack, boolean firstFlag, boolean secondFlag, Function0 action, Function0 secondAction, int changed) {
        this.$kind = 0;
        this.subject = musicTrack;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.extra = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.$kind;
        Object subject = this.subject;
        // The casts below depend on the constructor that set kind; a field filled for another kind
        // throws ClassCastException. Kinds 0 and 1 are moved aside (ActionForwarderLambda.2.java).
        switch (kind) {
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting bit 0 of the stored mask before updateChangedFlags; the result becomes
                // SettingItem's changed argument, while the Integer argument above is only unboxed
                // and then dropped.
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // subject and extra are read as the title and subtitle, which is the field layout
                // the kind 2 constructor writes.
                ComponentsKt.SettingItem((String) subject, (String) this.extra, this.firstFlag, this.secondFlag, (app.function.Action) this.action, app.compose.Composer.of(composer3), flags3);
                return Unit.INSTANCE;
        }
    }

    public ActionForwarderLambda(String title, String subtitle, boolean firstFlag, boolean secondFlag, Function0 action, int changed) {
        this.$kind = 2;
        this.subject = title;
        this.extra = subtitle;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.changed = changed;
    }

    public ActionForwarderLambda(boolean firstFlag, boolean secondFlag, Function1 function1, Function0 action, C0.c_2 content, int changed) {
        this.$kind = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.subject = function1;
        this.action = action;
        this.extra = content;
        this.changed = changed;
    }
}
