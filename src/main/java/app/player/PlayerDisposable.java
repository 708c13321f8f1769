package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import app.ui.StateCallback;
import app.ui.TtsEngine;

/**
 * What ComposeEffectHandler kind 2 returns from its DisposableEffect: the player, the listener it
 * added and the speech engine. Nothing in the tree makes that kind or says how it is undone, so it
 * holds only what it is given.
 */
public final class PlayerDisposable {
    public final ExoPlayer player;
    public final StateCallback listener;
    public final TtsEngine ttsEngine;
    public final int kind;

    public PlayerDisposable(ExoPlayer player, StateCallback listener, TtsEngine ttsEngine, int kind) {
        this.player = player;
        this.listener = listener;
        this.ttsEngine = ttsEngine;
        this.kind = kind;
    }
}
