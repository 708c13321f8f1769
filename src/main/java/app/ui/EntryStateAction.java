package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import panorama.PanoramaEntry;

/**
 * A gallery entry's tap (kinds 0 and 2: the entry into the state, to open it) and its long press
 * or "更多" (kinds 1 and 3: the entry's id, the entry menu's state).
 */
public final class EntryStateAction implements Function0 {
    public final PanoramaEntry entry;
    public final MutableState state;
    public final int kind;

    public EntryStateAction(PanoramaEntry entry, MutableState state, int kind) {
        this.entry = entry;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 0 || kind == 2 ? entry : entry.id);
        return Unit.INSTANCE;
    }
}
