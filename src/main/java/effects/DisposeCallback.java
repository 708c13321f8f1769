package effects;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function0;

/**
 * What a DisposableEffect undoes when it leaves the composition. Kind 10 runs onDispose and then
 * releases the player; kinds 11 (ComposeEffectHandler), 14 (DispatchFunction) and 13
 * (LifecycleObserverEffect) take the observer off the owner's lifecycle.
 */
public final class DisposeCallback implements DisposableEffectResult {
    public final Object first;
    public final int kind;
    public final Object second;

    public DisposeCallback(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 10:
                ((Function0) this.first).invoke();
                ((ExoPlayer) this.second).release();
                return;
            default:
                ((LifecycleOwner) this.first).getLifecycle().removeObserver((LifecycleEventObserver) this.second);
        }
    }
}
