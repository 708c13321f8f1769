package app.music.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.media3.exoplayer.ExoPlayer;

import app.offline.InviteOutcome;
import app.offline.NativeProject;
import app.ui.ComposeWrapperLambda;
import app.ui.HomeScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Helpers that R8 merged into one class; only the members that callers in the build use. */
public final class HotspotComposables {
    private HotspotComposables() {}

    /** Rethrows the failure a resumed coroutine step carries (kotlin.ResultKt.throwOnFailure). */
    public static void throwIfFailed(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Releases the players the two states hold and empties them. */
    public static void releasePlayer(MutableState first, MutableState second) {
        for (MutableState state : new MutableState[]{first, second}) {
            ExoPlayer player = (ExoPlayer) state.getValue();
            if (player != null) {
                player.release();
                state.setValue(null);
            }
        }
    }

    /**
     * The project card of the home list: preview, refresh, publish, share and its sheet; state is
     * its offline-package state. ComposeWrapperLambda redraws it.
     */
    public static void ProjectCard(NativeProject project, Function0 onPreview, Function0 onRefresh, Function0 onPublish, Function0 onShare, Function0 onSheet, InviteOutcome state, Function1 onOpenPackage, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(-1541390871);
        HomeScreenKt.ProjectCardContent(project, onPreview, onRefresh, onPublish, onShare, onSheet, state, onOpenPackage, restart, 0);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeWrapperLambda(project, onPreview, onRefresh, onPublish, onShare, onSheet, state, onOpenPackage, changed));
        }
    }
}
