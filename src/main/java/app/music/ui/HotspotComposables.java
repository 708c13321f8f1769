package app.music.ui;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

/** Helpers that R8 merged into one class; only the members that callers in the build use. */
public final class HotspotComposables {
    private HotspotComposables() {}

    /** Rethrows the failure a resumed coroutine step carries (kotlin.ResultKt.throwOnFailure). */
    public static void throwIfFailed(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Releases the players the two states hold and empties them. */
    public static void releasePlayer(MutableState first, MutableState second) {
        for (MutableState state : new MutableState[]{first, second}) {
            ExoPlayer player = (ExoPlayer) state.getValue();
            if (player != null) {
                player.release();
                state.setValue(null);
            }
        }
    }
}
