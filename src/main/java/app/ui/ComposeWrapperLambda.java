/*
 * Captures a project card's item, five Function0 callbacks, an invite outcome and a result
 * callback, and replays them into HotspotComposables.ProjectCard whenever Compose invokes it with
 * a Composer. The same stored changed mask is reused on every call, so each replay passes the
 * caller's original flags rather than the mask Compose supplies.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.music.ui.HotspotComposables;
import app.offline.InviteOutcome;
import app.offline.NativeProject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapperLambda implements Function2 {
    public final NativeProject $item;
    public final Function0 onOpen;
    public final Function0 onEdit;
    public final Function0 onShare;
    public final Function0 onDelete;
    public final Function0 onInvite;
    public final InviteOutcome $state;
    public final Function1 onResult;
    /**
     * Mask from the original call site, kept so that every replay starts from the same flags.
     */
    public final int changed;

    public ComposeWrapperLambda(NativeProject nativeProject, Function0 onOpen, Function0 onEdit, Function0 onShare, Function0 onDelete, Function0 onInvite, InviteOutcome state, Function1 onResult, int changed) {
        this.$item = nativeProject;
        this.onOpen = onOpen;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onInvite = onInvite;
        this.$state = state;
        this.onResult = onResult;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 before updateChangedFlags; the Integer argument above is only unboxed and
        // then discarded.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HotspotComposables.ProjectCard(this.$item, this.onOpen, this.onEdit, this.onShare, this.onDelete, this.onInvite, this.$state, this.onResult, composer, flags);
        return Unit.INSTANCE;
    }
}
