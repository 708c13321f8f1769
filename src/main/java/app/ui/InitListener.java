package app.ui;

import android.speech.tts.TextToSpeech;
import app.tasks.PostedRunnable;

public final class InitListener implements TextToSpeech.OnInitListener {
    public final SpeechEngine engine;
    public final J4.u_2 holder;

    public InitListener(SpeechEngine speechEngine, J4.u_2 speakerHolder) {
        this.engine = speechEngine;
        this.holder = speakerHolder;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        SpeechEngine speechEngine = this.engine;
        speechEngine.mainHandler.post(new PostedRunnable(this.holder, speechEngine, i, 9));
    }
}
