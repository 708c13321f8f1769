package app.ui;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on the narration panel's thumbnail (ComposeHelpers.showPanel; R8 had merged it into
 * ActionCallback2 as mode 1).
 */
public final class NarrationToggleAction implements Function0 {
    public final Object owner;
    public final Object target;

    public NarrationToggleAction(Object owner, Object target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Playback toggles only while the flag is true. The holder must hold a non-null
        // Boolean, or the unboxing throws.
        if ((Boolean) ((State) this.target).getValue()) {
            ((NarrationPlayer) this.owner).togglePlayback();
        }
        return Unit.INSTANCE;
    }
}
