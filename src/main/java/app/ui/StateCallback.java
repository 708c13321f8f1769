/*
 * Playback listener that reacts only to state code 4 and does one of three things depending on
 * variant, with the target's type chosen to match.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.playback.PlaybackListener;
import flow.MutableStateFlow;

public final class StateCallback implements PlaybackListener {
    public final int variant;
    /**
     * Holds an AuthSessionManager for variant 0, a MutableState for variant 1 and a
     * NarrationPlayer otherwise; a mismatched type throws ClassCastException once state 4 arrives.
     */
    public final Object target;

    public StateCallback(int i, Object target) {
        this.variant = i;
        this.target = target;
    }

    @Override
    public final void onStateChanged(int state) {
        switch (this.variant) {
            case 0:
                if (state == 4) {
                    AuthSessionManager authSessionManager = (AuthSessionManager) this.target;
                    // When the session config loops, loadingState is left as it is.
                    if (!authSessionManager.config.loop) {
                        MutableStateFlow loadingState = authSessionManager.loadingState;
                        Boolean bool = Boolean.FALSE;
                        loadingState.updateValue(null, bool);
                        break;
                    }
                }
                break;
            case 1:
                // Sets the held state to false.
                if (state == 4) {
                    ((MutableState) this.target).setValue(false);
                    break;
                }
                break;
            default:
                // Any other state value is ignored in every variant.
                if (state == 4) {
                    ((NarrationPlayer) this.target).onPlaybackEnded();
                }
                break;
        }
    }
}
