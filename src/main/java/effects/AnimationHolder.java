package effects;

import androidx.compose.runtime.State;

/** Holds an animation's current value, read in a graphics layer (DispatchFunction case 5). */
public final class AnimationHolder {
    public final State animatedValue;

    public AnimationHolder(State animatedValue) {
        this.animatedValue = animatedValue;
    }
}
