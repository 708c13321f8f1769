package app.tasks;

import android.speech.tts.TextToSpeech;

import app.runnables.SpeakRunnable;
import app.ui.TtsEngine;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Posted by InitListener (kind 9) with the engine's init status: on success the waiting requests
 * are spoken in order, else each waiting callback hears false and later requests fail at once. A
 * status from an instance the engine has since dropped is ignored.
 */
public final class PostedRunnable implements Runnable {
    public final Ref.ObjectRef holder;
    public final TtsEngine engine;
    public final int status;
    public final int kind;

    public PostedRunnable(Ref.ObjectRef holder, TtsEngine engine, int status, int kind) {
        this.holder = holder;
        this.engine = engine;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (holder.element != engine.tts) {
            return;
        }
        List<Pair> waiting = new ArrayList<Pair>(engine.pending);
        engine.pending.clear();
        if (status == TextToSpeech.SUCCESS) {
            engine.initialized = true;
            for (Pair request : waiting) {
                engine.mainHandler.post(new SpeakRunnable(engine, (String) request.getFirst(), (Function1) request.getSecond(), 16));
            }
        } else {
            engine.initFailed = true;
            for (Pair request : waiting) {
                ((Function1) request.getSecond()).invoke(false);
            }
        }
    }
}
