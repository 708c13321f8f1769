package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import app.music.ui.HotspotComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * The narration panel's 试听 / 暂停 (R8 had merged it into PlayerCallbackLambda as kind 0): plays the
 * generated audio, or speaks the text on the device.
 */
public final class NarrationPreviewAction implements Function0 {
    public final TtsEngine ttsEngine;
    public final MutableState audioUrl;
    public final ExoPlayer player;
    public final MutableState isPlaying;
    public final MutableState text;
    public final MutableState message;

    public NarrationPreviewAction(TtsEngine ttsEngine, MutableState audioUrl, ExoPlayer exoPlayer, MutableState isPlaying, MutableState text, MutableState message) {
        this.ttsEngine = ttsEngine;
        this.audioUrl = audioUrl;
        this.player = exoPlayer;
        this.isPlaying = isPlaying;
        this.text = text;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        String text = (String) this.audioUrl.getValue();
        ExoPlayer exoPlayer = this.player;
        TtsEngine ttsEngine = this.ttsEngine;
        MutableState speakingState = this.isPlaying;
        // A generated audio URL is played (or paused) in the player. With none, a click stops
        // speech already running, or else starts speaking the trimmed narration text.
        if (text != null && text.length() != 0) {
            HotspotComposables.speakText(exoPlayer, speakingState, ttsEngine, text);
        } else if ((Boolean) speakingState.getValue()) {
            HotspotComposables.releasePlayer(exoPlayer, ttsEngine, speakingState);
        } else {
            // Marked as speaking before speak is called, so a second click with no text
            // takes the stop branch.
            speakingState.setValue(Boolean.TRUE);
            ttsEngine.speak(StringsKt.trim((String) this.text.getValue()).toString(), new TtsEngineCallback(speakingState, this.message, 2));
        }
        return Unit.INSTANCE;
    }
}
