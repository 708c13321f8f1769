package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/** The background music's volume slider (R8 had merged it into StateUpdater as kind 1); secondState holds the preview player. */
public final class VolumeChangeAction implements Function1 {
    public final MutableState firstState;
    public final MutableState secondState;

    public VolumeChangeAction(MutableState mutableState, MutableState mutableState2) {
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = (Integer)obj;
        this.firstState.setValue(Integer.valueOf(intValue));
        ExoPlayer player = (ExoPlayer)this.secondState.getValue();
        if (player != null) {
            // The stored value stays unclamped, but the volume is clamped first. For
            // example, 150 gives 1.0 and 40 gives 0.4. Nothing happens when no player is
            // held.
            float volume = RangesKt.coerceIn(intValue, 0, 100) / 100.0f;
            player.setVolume(volume);
        }
        return Unit.INSTANCE;
    }
}
