/*
 * Disposal callback that tears down narration. It stops the player and flushes its TtsEngine,
 * shuts down the engine's TextToSpeech if there is one, and resets the engine's tts, initialized
 * and initFailed fields. It then passes the player's scope to S4.C_2.f and finally releases the
 * auth session controller. Both kind branches run the same steps.
 */
package app.ui;

import android.speech.tts.TextToSpeech;

public final class TtsDisposer implements u0.D_2 {
    public final AuthSessionManager controller;
    public final int kind;
    public final NarrationPlayer player;

    public TtsDisposer(NarrationPlayer ttsPlayer, AuthSessionManager controller, int kind) {
        this.kind = kind;
        this.player = ttsPlayer;
        this.controller = controller;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0: {
                NarrationPlayer narrationPlayer = this.player;
                narrationPlayer.stop();
                TtsEngine ttsEngine = narrationPlayer.ttsEngine;
                ttsEngine.flush();
                TextToSpeech tts = ttsEngine.tts;
                // A null tts is skipped, so disposing an engine whose TextToSpeech was never
                // created does not throw here.
                if (tts != null) {
                    tts.shutdown();
                }
                // After these three writes the engine holds no TextToSpeech, and initialized and
                // initFailed both read false, whatever they held before.
                ttsEngine.tts = null;
                ttsEngine.initialized = false;
                ttsEngine.initFailed = false;
                S4.C_2.f(narrationPlayer.scope, null);
                this.controller.release();
                return;
            }
            default: {
                NarrationPlayer narrationPlayer = this.player;
                narrationPlayer.stop();
                TtsEngine ttsEngine = narrationPlayer.ttsEngine;
                ttsEngine.flush();
                TextToSpeech tts = ttsEngine.tts;
                if (tts != null) {
                    tts.shutdown();
                }
                ttsEngine.tts = null;
                ttsEngine.initialized = false;
                ttsEngine.initFailed = false;
                S4.C_2.f(narrationPlayer.scope, null);
                this.controller.release();
                return;
            }
        }
    }
}
