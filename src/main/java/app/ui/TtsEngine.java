/*
 * Queues speech requests for a lazily created Android TextToSpeech and reports each outcome
 * through a Boolean callback. The first speak creates the engine with an InitListener and queues
 * the request in pending. Until initialized is true, later requests queue too, or get
 * CallbackRunnable(1) posted once initFailed is set. Once ready, speak posts a SpeakRunnable on
 * the main handler, and speakUtterance issues a single flushing utterance whose callback fires at
 * most once. flush empties pending, stops the engine and posts each queued request to
 * RunnableTask.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;

import app.runnables.SpeakRunnable;
import app.tasks.RunnableTask;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class TtsEngine {
    public TextToSpeech tts;
    /**
     * Neither flag is written in this class; speak only reads them.
     */
    public boolean initialized;
    public boolean initFailed;
    public final Context appContext;
    public final Handler mainHandler;
    public final ArrayList pending;

    public TtsEngine(Context context) {
        // The application context is stored and later given to TextToSpeech.
        appContext = context.getApplicationContext();
        mainHandler = new Handler(Looper.getMainLooper());
        pending = new ArrayList<>();
    }

    // Invokes the callback only the first time for a given utterance.
    public static final void completeOnce(Ref.BooleanRef done, Function1 callback, boolean success) {
        if (done.element) {
            return;
        }
        done.element = true;
        callback.invoke(success);
    }

    public final void speak(String text, Function1 callback) {
        String clean = StringsKt.trim(text).toString();
        int length = clean.length();
        Handler handler = this.mainHandler;
        if (length == 0) {
            // Text that is empty after trimming never creates the engine; CallbackRunnable(0) is
            // posted instead.
            handler.post(new CallbackRunnable(0, callback));
            return;
        }
        TextToSpeech engine = this.tts;
        ArrayList queue = this.pending;
        if (engine == null) {
            // Queued until the engine reports its init status.
            queue.add(new Pair(clean, callback));
            Ref.ObjectRef holder = new Ref.ObjectRef();
            InitListener listener = new InitListener(this, holder);
            Context context = this.appContext;
            TextToSpeech speech = new TextToSpeech(context, listener);
            holder.element = speech;
            this.tts = speech;
            return;
        }
        if (!initialized) {
            if (initFailed) {
                handler.post(new CallbackRunnable(1, callback));
            } else {
                queue.add(new Pair(clean, callback));
            }
            return;
        }
        handler.post(new SpeakRunnable(this, clean, callback, 16));
    }

    public final void speakUtterance(String text, Function1 callback) {
        TextToSpeech engine = this.tts;
        if (engine == null) {
            callback.invoke(Boolean.FALSE);
            return;
        }
        // The nanoTime suffix gives each utterance its own id.
        String utteranceId = "narration-" + System.nanoTime();
        Ref.BooleanRef done = new Ref.BooleanRef();
        // The listener is replaced on each call and shares done with the ERROR path below, so
        // callback runs at most once per utterance.
        engine.setOnUtteranceProgressListener(new SpeechListener(this, done, callback));
        // QUEUE_FLUSH drops whatever the engine was still speaking.
        if (engine.speak(text, TextToSpeech.QUEUE_FLUSH, new Bundle(), utteranceId) == TextToSpeech.ERROR) {
            completeOnce(done, callback, false);
        }
    }

    public final void flush() {
        ArrayList queue = this.pending;
        // The queue is copied before clearing, so each request queued before flush is posted to
        // RunnableTask exactly once.
        Iterable snapshot = CollectionsKt.toList(queue);
        queue.clear();
        TextToSpeech engine = this.tts;
        if (engine != null) {
            engine.stop();
        }
        for (Object entry : snapshot) {
            mainHandler.post(new RunnableTask(11, (Pair) entry));
        }
    }
}
