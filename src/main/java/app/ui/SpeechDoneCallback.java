package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The end of the device's speech for the narration player: ends its playback unless the token is stale. */
public final class SpeechDoneCallback implements Function1 {
    public final int token;
    public final NarrationPlayer player;

    public SpeechDoneCallback(int token, NarrationPlayer player) {
        this.token = token;
        this.player = player;
    }

    @Override
    public Object invoke(Object result) {
        if (this.token == this.player.playToken) {
            this.player.ttsSpeaking = false;
            this.player.onPlaybackEnded();
        }
        return Unit.INSTANCE;
    }
}
