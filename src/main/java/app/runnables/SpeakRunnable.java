/*
 * Defers a single speakUtterance call for one text and its callback until the poster's handler
 * runs it.
 */
package app.runnables;

import app.ui.TtsEngine;

import kotlin.jvm.functions.Function1;

/** Posted by TtsEngine (kind 16): speaks text once the engine is ready. */
public final class SpeakRunnable implements Runnable {
    public final TtsEngine engine;
    public final String text;
    public final Function1 callback;
    public final int kind;

    public SpeakRunnable(TtsEngine engine, String text, Function1 callback, int kind) {
        this.engine = engine;
        this.text = text;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The callback is passed through untouched, so what it reports is left to the engine.
        engine.speakUtterance(text, callback);
    }
}
