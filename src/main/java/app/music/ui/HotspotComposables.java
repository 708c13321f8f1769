package app.music.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.offline.EditorLimits;
import app.offline.InviteOutcome;
import app.offline.NativeBackgroundMusic;
import app.offline.MusicLibrary;
import app.offline.NativeHotspot;
import app.offline.NativeProject;
import app.offline.Scene;
import app.offline.SceneJumpItem;
import app.ui.BitmapScalingKt;
import app.ui.ComposeActionHandler;
import app.ui.ComposeWrapperLambda;
import app.ui.EditorPanelsKt;
import app.ui.EditorSheetsKt;
import app.ui.HomeScreenKt;
import app.ui.ListContent;
import app.ui.TtsEngine;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import app.ui.ProjectEditorKt;
import app.ui.ScreenContent;
import app.dialogs.PackageDialogs;
import app.ui.ScreenComposable;
import app.ui.ItemListComposable;
import app.ui.HotspotEditorKt;
import app.ui.ModeSwitchContent;
import app.ui.SceneJumpEditorKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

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

    /**
     * The preview's play / pause: while playing it stops (as releasePlayer does); else the device's
     * speech stops and the player plays url, and the playing flag goes up.
     */
    public static void speakText(ExoPlayer player, MutableState playing, TtsEngine speech, String url) {
        if ((Boolean) playing.getValue()) {
            releasePlayer(player, speech, playing);
            return;
        }
        speech.flush();
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.play();
        playing.setValue(true);
    }

    /** A row of choices, each a (value, label) Pair; the one whose value is selected is marked. */
    public static void selectionList(int changed, Function1 onSelect, String selected, List options, Composer composer) {
        EditorPanelsKt.SelectionList(selected, options, onSelect, composer, 0);
    }

    /** A button; enabled unless bit 1 of defaults is clear and enabled is false. */
    public static void ActionButton(String label, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        EditorPanelsKt.ActionButton(label, (defaults & 2) != 0 || enabled, onClick, composer, 0);
    }

    /** The button without enabled (the sign-in's 登录, the packages' 去项目列表): always on. */
    public static void ActionButton(String label, Function0 onClick, Composer composer, int changed) {
        EditorPanelsKt.ActionButton(label, true, onClick, composer, 0);
    }

    /**
     * Plays url in a new preview player (the old one released; player holds it) as track id
     * (playingId), at the volume that volume holds (0 to 100). Without restart, the track already
     * playing stops instead (试听 toggles).
     */
    public static void preparePlayer(Context context, MutableState playingId, MutableState player, MutableState volume, int id, String url, boolean restart) {
        boolean playing = Integer.valueOf(id).equals(playingId.getValue());
        releasePlayer(player, playingId);
        if ((playing && !restart) || url == null || url.isEmpty()) {
            return;
        }
        ExoPlayer next = new ExoPlayer.Builder(context).build();
        next.setMediaItem(MediaItem.fromUri(url));
        next.setVolume(kotlin.ranges.RangesKt.coerceIn(((Number) volume.getValue()).intValue(), 0, 100) / 100f);
        next.prepare();
        next.play();
        player.setValue(next);
        playingId.setValue(id);
    }

    /** A line between the music sheet's sections. */
    public static void sectionDivider(int changed, Composer composer) {
        EditorPanelsKt.SectionDivider(composer, 0);
    }

    /** 不使用背景音乐, marked while no source is chosen; onReset chooses none. */
    public static void sourceSelector(boolean none, Function0 onReset, Composer composer, int changed) {
        EditorPanelsKt.SourceSelector(none, onReset, composer, 0);
    }

    /**
     * The music library: its categories (those in expanded open), each track with 试听 (onPreview)
     * and 使用 (onSelect); selectedId is the chosen track, playingId the one playing. ListContent
     * redraws it.
     */
    public static void MusicLibraryList(boolean loading, MusicLibrary library, Integer selectedId, Integer playingId, Set expanded, Function1 onToggle, Function1 onPreview, Function1 onSelect, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(-1090454375);
        EditorPanelsKt.MusicLibraryContent(loading, library, selectedId, playingId, expanded, onToggle, onPreview, onSelect, restart, 0);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) u0.o_2.lambda(new ListContent(loading, library, selectedId, playingId, expanded, onToggle, onPreview, onSelect, changed)));
        }
    }

    /** 上传音频 (the formats and size the limits allow) and, once uploaded, its title with 试听 and 移除. */
    public static void uploadSection(EditorLimits limits, boolean uploading, boolean uploaded, String title, boolean playing, Function0 onPick, Function0 onPreview, Function0 onClear, Composer composer, int changed) {
        EditorPanelsKt.UploadSectionContent(limits, uploading, uploaded, title, playing, onPick, onPreview, onClear, composer, 0);
    }

    /** 循环播放 and the volume (0 to 100). */
    public static void settingsSection(boolean loop, Function1 onLoop, int volume, Function1 onVolume, Composer composer, int changed) {
        EditorPanelsKt.MusicSettings(loop, onLoop, volume, onVolume, composer, 0);
    }

    /** The background music sheet; onSave gets the chosen NativeBackgroundMusic. DispatchLambda (kind 0) redraws it. */
    public static void MusicEditDialog(NativeBackgroundMusic music, EditorLimits limits, Function0 onDismiss, Function1 onSave, Composer composer, int changed) {
        EditorSheetsKt.MusicEditor(music, limits, onDismiss, onSave, composer, 0);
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

    /** The picked image decoded, scaled so its longer side is at most maxSide, and encoded in format. */
    public static byte[] readScaledImageBytes(Context context, Uri uri, int maxSide, Bitmap.CompressFormat format) throws IOException {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + uri);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BitmapScalingKt.scaledDownTo(bitmap, maxSide).compress(format, 100, out);
        return out.toByteArray();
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

    /**
     * The scene-jump editor: item's target scene among scenes, its view and icon; onDismiss closes
     * it, onDelete removes the jump, onSave gets the edited jump. ItemListComposable redraws it.
     */
    public static void SceneJumpEditor(SceneJumpItem item, ArrayList scenes, Function0 onDismiss, Function0 onDelete, Function1 onSave, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(-1261449120);
        SceneJumpEditorKt.SceneJumpEditorContent(item, scenes, onDismiss, onDelete, onSave, restart, 0);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemListComposable(item, scenes, onDismiss, onDelete, onSave, changed, 0));
        }
    }

    /**
     * The hotspot editor: the first commit's form (HotspotEditorContent) over hotspot; onDismiss
     * closes it, onDelete removes the hotspot (no delete button while it isNew, not yet saved),
     * onSave gets the edited hotspot. ModeSwitchContent redraws it.
     */
    public static void HotspotEditor(NativeHotspot hotspot, boolean isNew, EditorLimits limits, functions.Action onDismiss, functions.Action onDelete, functions.ValueChangeAction onSave, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(-1522315890);
        HotspotEditorKt.HotspotEditorBody(hotspot, isNew, limits, onDismiss, onDelete, onSave, restart, 0);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ModeSwitchContent(hotspot, isNew, limits, onDismiss, onDelete, onSave, changed));
        }
    }

    /** The hotspot form's label weight. */
    public static androidx.compose.ui.text.font.FontWeight labelWeight() {
        return androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
    }

    /** Whether state holds true. */
    public static boolean readBoolean(MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** The hotspot form's link field (https only). */
    public static void UrlTextField(String value, Function1 onChange, Composer composer, int changed) {
        app.ui.Dialogs.showTextField(value, onChange::invoke, "https://", null, 0, null, app.ui.runtime.Composer.of(composer), 0, 56);
    }

    /** A video's tile in the hotspot form. */
    public static void VideoThumbnail(String url, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        HotspotEditorKt.VideoThumbnail(url, modifier, composer, 0);
    }

    /** The hotspot form's delete button (删除热点), as the scene-jump editor's. */
    public static void DeleteButton(String text, Function0 onClick, Composer composer, int changed) {
        SceneJumpEditorKt.TextActionButton(text, onClick, composer, 0);
    }

    /** A text button in the editors' bottom line (删除场景跳转). ComposeActionHandler (kind 2) redraws it. */
    public static void TextActionButton(String text, Function0 onClick, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(-1658455386);
        SceneJumpEditorKt.TextActionButton(text, onClick, restart, 0);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeActionHandler(text, onClick, changed, 2));
        }
    }

    /**
     * Moves the scene panoId one place (step -1 up, 1 down) in the list that state holds, the
     * positions renumbered, and hands the moved list to changed too; at either end it stays.
     */
    public static void moveItem(MutableState changed, MutableState state, String panoId, int step) {
        List<Scene> scenes = new ArrayList<>((List<Scene>) state.getValue());
        int from = 0;
        while (from < scenes.size() && !scenes.get(from).panoId.equals(panoId)) {
            from++;
        }
        int to = from + step;
        if (from == scenes.size() || to < 0 || to >= scenes.size()) {
            return;
        }
        scenes.add(to, scenes.remove(from));
        List<Scene> moved = SceneOrderKt.reindexItems(scenes);
        state.setValue(moved);
        changed.setValue(moved);
    }

    /** A package's site unzipped at root, shown offline (PackageDialogs.LocalWebPage). ScreenContent redraws it. */
    public static void LocalWebPage(File root, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(-905134772);
        PackageDialogs.LocalWebPage(root, restart, 0);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) u0.o_2.lambda(new ScreenContent(changed, 5, root)));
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
