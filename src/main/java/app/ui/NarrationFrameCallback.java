/*
 * Runs once per display frame for a NarrationPlayer. It advances the shown segment from elapsed
 * time, then updates progress from either the speech timer or the audio player. It re-posts itself
 * to the player's choreographer while frameCallbackPosted stays true.
 */
package app.ui;

import android.view.Choreographer;
import app.camera.CaptureRequestUtilsKt;

import java.util.List;

public final class NarrationFrameCallback implements Choreographer.FrameCallback {
    public final NarrationPlayer player;

    public NarrationFrameCallback(NarrationPlayer narrationPlayer) {
        this.player = narrationPlayer;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        NarrationPlayer narrationPlayer = this.player;
        if (narrationPlayer.timerActive && narrationPlayer.segments.size() > 1) {
            // Elapsed seconds are multiplied by wordsPerMinute, truncated to int, then wrapped by
            // size. For example, 2.5 s at a rate of 2 gives 5, which with 3 segments is index 2.
            int nanoTime = (int) (((System.nanoTime() - narrationPlayer.activeStartNanos) / 1000000000.0d) * narrationPlayer.wordsPerMinute);
            int size = narrationPlayer.segments.size();
            int i = nanoTime % size;
            if (i < 0) {
                i += size;
            }
            // _segmentIndex is updated only when the index moves, not on every frame.
            if (i != narrationPlayer.frameIndex) {
                narrationPlayer.frameIndex = i;
                narrationPlayer._segmentIndex.j(narrationPlayer.segments.get(i));
            }
        }
        if (narrationPlayer.ttsSpeaking) {
            // Elapsed time is clamped to at least 0 before it is reported.
            narrationPlayer.updateProgress(CaptureRequestUtilsKt.maxOf(System.currentTimeMillis() - narrationPlayer.speakStartMillis, 0L), narrationPlayer.durationMillis);
        } else {
            m2.D_2 audioPlayer = narrationPlayer.player;
            if (((Boolean) narrationPlayer._speaking.getValue()).booleanValue() && audioPlayer != null) {
                long jV = audioPlayer.v();
                if (jV >= 0 && !((List) narrationPlayer.timedSegments).isEmpty()) {
                    // The duration from A() is cached on its first positive value, and progress is
                    // not reported until one exists.
                    if (narrationPlayer.cachedDuration == null) {
                        long jA = audioPlayer.A();
                        if (jA > 0) {
                            narrationPlayer.cachedDuration = Long.valueOf(jA);
                        }
                    }
                    Long l = narrationPlayer.cachedDuration;
                    if (l != null) {
                        narrationPlayer.updateProgress(jV, l);
                    }
                }
            }
        }
        // Clearing frameCallbackPosted ends the loop after the current frame.
        if (narrationPlayer.frameCallbackPosted) {
            narrationPlayer.choreographer.postFrameCallback(this);
        }
    }
}
