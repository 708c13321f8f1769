package app.music.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.offline.EditorLimits;
import app.offline.InviteOutcome;
import app.offline.NativeProject;
import app.ui.ComposeWrapperLambda;
import app.ui.HomeScreenKt;
import app.ui.TtsEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import app.ui.ProjectEditorKt;
import app.ui.ScreenComposable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Helpers that R8 merged into one class; only the members that callers in the build use. */
public final class HotspotComposables {
    /** Compose's CornerRadius(x, y), packed, as the draw lambdas call it. */
    public static long cornerRadius(float x, float y) {
        return W0.c_2.i(x, y);
    }

    private HotspotComposables() {}

    /** Rethrows the failure a resumed coroutine step carries (kotlin.ResultKt.throwOnFailure). */
    public static void throwIfFailed(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Releases the preview player that player holds and empties it and the playing track's id. */
    public static void releasePlayer(MutableState player, MutableState playingId) {
        if (player.getValue() != null) {
            ((ExoPlayer) player.getValue()).release();
            player.setValue(null);
        }
        playingId.setValue(null);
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

    /** Shows or hides the busy indicator that state holds. */
    public static void setVisible(MutableState state, boolean visible) {
        state.setValue(visible);
    }

    /** Sets the flag that state holds. */
    public static void setEnabled(MutableState state, boolean enabled) {
        state.setValue(enabled);
    }

    /** Stops the preview: the player (if any) and the device's speech, and clears the playing flag. */
    public static void releasePlayer(ExoPlayer player, TtsEngine speech, MutableState playing) {
        if (player != null) {
            player.stop();
        }
        speech.flush();
        playing.setValue(false);
    }

    /** The name the provider gives the picked file, else the last segment of its path. */
    public static String getDisplayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        }
        return uri.getLastPathSegment();
    }

    /** Copies the picked file into the cache folder under name, replacing an earlier copy. */
    public static File copyUriToCache(Context context, Uri uri, String name) throws IOException {
        File target = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            in.transferTo(out);
        }
        return target;
    }

    /**
     * The editor's scene manager: groups and scenes, onBack closes it, onAction gets the next
     * groups and scenes, content is its footer (adding scenes). ScreenComposable redraws it.
     */
    public static void SceneManagementScreen(List groups, List scenes, String shown, EditorLimits limits, Function0 onBack, Function1 onAction, Function2 content, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(-1804719524);
        ProjectEditorKt.SceneManagementContent(groups, scenes, shown, limits, onBack, onAction, content, restart, 0);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenComposable(groups, scenes, shown, limits, onBack, onAction, content, changed, 0));
        }
    }

    /** The project info form as a dialog; onSave gets (name, summary, author). */
    public static void ProjectEditorDialog(NativeProject project, EditorLimits limits, Function0 onDismiss, Function3 onSave, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(1164297155);
        ProjectEditorKt.ProjectInfoContent(project, limits, onDismiss, onSave, restart, 0);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                ProjectEditorDialog(project, limits, onDismiss, onSave, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
