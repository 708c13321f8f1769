package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import app.music.ui.HotspotComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The narration panel's audio mode choice (none, tts, upload; R8 had merged it into ActionHandler
 * as kind 2): the preview stops and the mode is taken.
 */
public final class ModeChangeAction implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ModeChangeAction(ExoPlayer exoPlayer, TtsEngine ttsEngine, MutableState playingIdState, MutableState preparingState) {
        this.third = exoPlayer;
        this.fourth = ttsEngine;
        this.first = playingIdState;
        this.second = preparingState;
    }

    @Override
    public final Object invoke(Object input) {
        String value = (String) input;
        Intrinsics.checkNotNullParameter(value, "it");
        ExoPlayer exoPlayer = (ExoPlayer) this.third;
        TtsEngine ttsEngine = (TtsEngine) this.fourth;
        MutableState playingIdState = (MutableState) this.first;
        MutableState preparingState = (MutableState) this.second;
        // The current player is released before preparingState records the new id.
        HotspotComposables.releasePlayer(exoPlayer, ttsEngine, playingIdState);
        preparingState.setValue(value);
        return Unit.INSTANCE;
    }
}
