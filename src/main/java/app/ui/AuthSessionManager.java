/*
 * Owns at most one AudioPlayer that plays the background music described by a
 * NativeBackgroundMusic config, and publishes two boolean flows. visibleState follows
 * config.hasPlayableSource(), and within this class loadingState is set true only by resume after
 * play(). updateConfig is the entry point for a new config: it rebuilds the player only when the
 * url or source changes or no player exists, and otherwise goes to applyConfig to adjust volume
 * and repeat mode. pause keeps the prepared player, while release and reset drop it so that the
 * next updateConfig builds a fresh one.
 */
package app.ui;

import android.content.Context;
import app.collections.Intrinsics;
import app.offline.NativeBackgroundMusic;
import flow.MutableStateFlow;
import flow.StateFlow;
import flow.UiStateFactory;
import media.MediaItem;
import player.AudioPlayer;
import player.PlayerBuilder;

public final class AuthSessionManager {
    /**
     * If any of these four flags is true, resume returns without playing. Within this class only
     * reset clears all four, and updateConfig sets loaded true and pending false when it builds a
     * player.
     */
    public boolean loaded;
    public boolean pending;
    public boolean cancelled;
    public boolean closed;
    public final Context context;
    public final MutableStateFlow loadingState;
    public final StateFlow loadingFlow;
    public final MutableStateFlow visibleState;
    public final StateFlow visibleFlow;
    /**
     * Null until updateConfig builds a player, and null again after release or reset. Every method
     * here null-checks it before use.
     */
    public AudioPlayer player;
    /**
     * Starts as DEFAULT_MUSIC, so updateConfig always has a previous url and source to read and
     * compare against.
     */
    public NativeBackgroundMusic config;

    public AuthSessionManager(Context context) {
        this.context = context;
        Boolean bl = Boolean.FALSE;
        this.loadingState = UiStateFactory.create(bl);
        this.loadingFlow = new StateFlow(this.loadingState);
        this.visibleState = UiStateFactory.create(bl);
        this.visibleFlow = new StateFlow(this.visibleState);
        this.config = NativeBackgroundMusic.DEFAULT_MUSIC;
    }

    /**
     * Stores the config and pushes hasPlayableSource into visibleState even when no player exists.
     * Volume and repeat mode (1 when loop is set, 0 otherwise) are applied only to a live player.
     * This method never rebuilds the player, so a changed url has to go through updateConfig.
     */
    public final void applyConfig(NativeBackgroundMusic nativeBackgroundMusic) {
        this.config = nativeBackgroundMusic;
        Boolean bl = nativeBackgroundMusic.hasPlayableSource();
        MutableStateFlow mutableStateFlow = this.visibleState;
        mutableStateFlow.updateValue(null, bl);
        AudioPlayer audioPlayer = this.player;
        if (audioPlayer != null) {
            audioPlayer.setVolume(nativeBackgroundMusic.getVolumeFraction());
        }
        if ((audioPlayer = this.player) != null) {
            audioPlayer.setRepeatMode(nativeBackgroundMusic.loop ? 1 : 0);
        }
    }

    public final void updateConfig(NativeBackgroundMusic nativeBackgroundMusic) {
        StateCallback playerListener;
        AudioPlayer audioPlayer;
        // Fast path for an equal config. No rebuild is needed when a player already exists, or
        // when nothing is playable and so no player is wanted. In either case only visibility,
        // volume and repeat are reapplied.
        if (nativeBackgroundMusic.equals(this.config) && (this.player != null || !nativeBackgroundMusic.hasPlayableSource())) {
            this.applyConfig(nativeBackgroundMusic);
            return;
        }
        String string = this.config.url;
        String string2 = nativeBackgroundMusic.url;
        // True when either the url or the source differs from the previous config. It must be
        // computed before this.config is overwritten on the next line. Example: the same url and
        // source with only the volume changed gives false, so an existing player is kept and only
        // applyConfig runs.
        boolean bl2 = !(Intrinsics.areEqual(string2, string) && Intrinsics.areEqual(nativeBackgroundMusic.source, this.config.source));
        this.config = nativeBackgroundMusic;
        Boolean bl3 = nativeBackgroundMusic.hasPlayableSource();
        MutableStateFlow mutableStateFlow = this.visibleState;
        mutableStateFlow.updateValue(null, bl3);
        // When nothing is playable or the url is null or empty, any current player is released,
        // which also sets loadingState false, and no new player is built.
        if (!nativeBackgroundMusic.hasPlayableSource() || string2 == null || string2.length() == 0) {
            this.release();
            return;
        }
        // A new player is only built when the source changed or none exists yet
        if (bl2 || this.player == null) {
            // The previous player is released before the new one is built and stored, so the old
            // one is freed before it is replaced.
            this.release();
            audioPlayer = new PlayerBuilder(this.context).build();
            audioPlayer.setMediaItem(MediaItem.fromUri(string2));
            audioPlayer.setRepeatMode(nativeBackgroundMusic.loop ? 1 : 0);
            audioPlayer.setVolume(nativeBackgroundMusic.getVolumeFraction());
            audioPlayer.prepare();
            // StateCallback kind 0 receives this manager and is added to the player's listeners
            // before the player is stored in the field.
            playerListener = new StateCallback(0, this);
            audioPlayer.listeners.add(playerListener);
            this.player = audioPlayer;
            // With loaded set true, resume will not start playback until loaded is cleared again.
            this.loaded = true;
            this.pending = false;
            Boolean bl4 = Boolean.FALSE;
            MutableStateFlow mutableStateFlow2 = this.loadingState;
            mutableStateFlow2.updateValue(null, bl4);
        }
        // Runs even right after a rebuild. It re-applies volume and repeat and republishes
        // visibility for the stored config.
        this.applyConfig(nativeBackgroundMusic);
    }

    /**
     * Stops playback through setPlayWhenReady(false) but keeps the player prepared, so playback
     * can restart without a rebuild. loadingState is cleared even when no player exists.
     */
    public final void pause() {
        AudioPlayer audioPlayer = this.player;
        if (audioPlayer != null) {
            audioPlayer.setPlayWhenReady(false);
        }
        Boolean bl = Boolean.FALSE;
        MutableStateFlow mutableStateFlow = this.loadingState;
        mutableStateFlow.updateValue(null, bl);
    }

    /**
     * Returns to the constructor's state: no player, all four flags false, DEFAULT_MUSIC as the
     * config, and visibility off. release runs first so the old player is freed.
     */
    public final void reset() {
        this.release();
        this.loaded = false;
        this.pending = false;
        this.cancelled = false;
        this.closed = false;
        this.config = NativeBackgroundMusic.DEFAULT_MUSIC;
        Boolean bl = Boolean.FALSE;
        MutableStateFlow mutableStateFlow = this.visibleState;
        mutableStateFlow.updateValue(null, bl);
    }

    public final void resume() {
        // Plays only when visibleState is true, all four flags are false and a player exists.
        // Volume is re-applied from config before play().
        if (!((Boolean)this.visibleState.getValue()).booleanValue() || this.pending || this.cancelled || this.closed || this.loaded) {
            return;
        }
        AudioPlayer audioPlayer = this.player;
        if (audioPlayer == null) {
            return;
        }
        audioPlayer.setVolume(this.config.getVolumeFraction());
        audioPlayer.play();
        Boolean bl = Boolean.TRUE;
        MutableStateFlow mutableStateFlow = this.loadingState;
        mutableStateFlow.updateValue(null, bl);
    }

    /**
     * Nulling player makes the next updateConfig take the rebuild path, because player == null
     * forces a new build there.
     */
    public final void release() {
        AudioPlayer audioPlayer = this.player;
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        this.player = null;
        Boolean bl = Boolean.FALSE;
        MutableStateFlow mutableStateFlow = this.loadingState;
        mutableStateFlow.updateValue(null, bl);
    }
}
