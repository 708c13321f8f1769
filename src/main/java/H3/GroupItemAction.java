/*
 * Runs one of two audio actions as a no-argument function, chosen by kind. Kind 4 passes player,
 * isPlaying, ttsEngine and url to speakText. Every other kind calls releasePlayer and then sets
 * audioUrl to null. Each constructor fills the fields that one branch reads and leaves the other
 * one null.
 */
package H3;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import app.music.ui.HotspotComposables;
import app.ui.TtsEngine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The narration panel's uploaded audio actions, by kind: 4 plays or pauses the uploaded audio (url)
 * in the preview player, 5 removes it (the preview stops, the audio URL is dropped).
 */
public final class GroupItemAction implements Function0 {
    public final int kind;
    public final String url;
    public final ExoPlayer player;
    public final MutableState isPlaying;
    public final TtsEngine ttsEngine;
    public final MutableState audioUrl;

    /**
     * Leaves audioUrl null; the kind 4 branch reads url and never audioUrl.
     */
    public GroupItemAction(String url, ExoPlayer player, MutableState isPlaying, TtsEngine ttsEngine, int kind) {
        this.kind = kind;
        this.url = url;
        this.player = player;
        this.isPlaying = isPlaying;
        this.ttsEngine = ttsEngine;
        this.audioUrl = null;
    }

    /**
     * Leaves url null; the branch for kinds other than 4 reads audioUrl and never url.
     */
    public GroupItemAction(ExoPlayer player, TtsEngine ttsEngine, MutableState isPlaying, MutableState audioUrl, int kind) {
        this.kind = kind;
        this.url = null;
        this.player = player;
        this.isPlaying = isPlaying;
        this.ttsEngine = ttsEngine;
        this.audioUrl = audioUrl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                HotspotComposables.speakText(this.player, this.isPlaying, this.ttsEngine, this.url);
                // Both branches return Unit.INSTANCE, the value a Kotlin function returning Unit
                // gives back from invoke.
                return Unit.INSTANCE;
            default:
                HotspotComposables.releasePlayer(this.player, this.ttsEngine, this.isPlaying);
                this.audioUrl.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
