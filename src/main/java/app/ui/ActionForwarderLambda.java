package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.music.ui.HotspotComposables;
import app.offline.MusicTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class for three restartable composables; kind fixes what subject and extra hold and is set
 * only by the constructors.
 */
public final class ActionForwarderLambda implements Function2 {
    public final int $kind;
    public final Function0 action;
    public final Object subject;
    public final Object extra;
    public final int changed;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * Kind 0: subject is the track and extra the second callback.
     */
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
        // throws ClassCastException.
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 forces recomposition; the runtime's Integer argument is ignored.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HotspotComposables.MusicTrackItem((MusicTrack) subject, this.firstFlag, this.secondFlag, this.action, (Function0) this.extra, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                C0.c_2 content = (C0.c_2) this.extra;
                OfflinePackageScreens.ToggleOptionPanel(this.firstFlag, this.secondFlag, (Function1) subject, this.action, content, composer2, flags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1: subject holds the Function1 and extra the content, passed third and fifth to
     * ToggleOptionPanel.
     */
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
