package app.player;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

import app.ui.StateCallback;
import app.ui.TtsEngine;

/**
 * What ComposeEffectHandler kind 2 returns from its DisposableEffect (the narration panel's
 * preview): the player, the listener it added and the speech engine; its end releases the player
 * and stops the speech.
 */
public final class PlayerDisposable implements DisposableEffectResult {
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

    @Override
    public final void dispose() {
        player.release();
        ttsEngine.flush();
    }
}
