/*
 * Bridges text-to-speech progress events to a result callback. onDone and onError each post a
 * DelayedCallback on the engine's main handler, reporting true for done and false for error.
 * onStart does nothing.
 */
package app.ui;

import android.speech.tts.UtteranceProgressListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class SpeechListener extends UtteranceProgressListener {
    public final Function1 $callback;
    public final TtsEngine engine;
    public final BooleanRef $settled;

    public SpeechListener(TtsEngine ttsEngine, BooleanRef booleanRef, Function1 valueChangeAction) {
        super();
        this.engine = ttsEngine;
        this.$settled = booleanRef;
        this.$callback = valueChangeAction;
    }

    @Override
    public final void onDone(String utteranceId) {
        // Posting hands the work to the main handler's thread instead of calling back on the
        // thread delivering the event; the shared settled flag travels with it to completeOnce.
        this.engine.mainHandler.post(new DelayedCallback(this.$settled, this.$callback, 1));
    }

    @Override
    public final void onError(String utteranceId) {
        this.engine.mainHandler.post(new DelayedCallback(this.$settled, this.$callback, 0));
    }

    @Override
    public final void onStart(String utteranceId) {
    }
}
