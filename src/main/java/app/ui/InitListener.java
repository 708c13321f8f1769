/*
 * Hands the text-to-speech init status off rather than acting on it in the callback. It posts a
 * PostedRunnable carrying the speaker holder, the engine, the status and kind 9 to the engine's
 * mainHandler.
 */
package app.ui;

import android.speech.tts.TextToSpeech;
import app.tasks.PostedRunnable;
import kotlin.jvm.internal.Ref;

public final class InitListener implements TextToSpeech.OnInitListener {
    public final TtsEngine engine;
    public final Ref.ObjectRef holder;

    public InitListener(TtsEngine speechEngine, Ref.ObjectRef speakerHolder) {
        this.engine = speechEngine;
        this.holder = speakerHolder;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        TtsEngine speechEngine = this.engine;
        speechEngine.mainHandler.post(new PostedRunnable(this.holder, speechEngine, i, 9));
    }
}
