/*
 * Captures an item key, an optional position and two states, and on invoke toggles selection
 * through AppUtils.toggleSelection.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.offline.ItemKey;
import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeyedAction implements Function0 {
    public final ItemKey entry;
    public final Integer position;
    public final MutableState selectedState;
    public final MutableState expandedState;

    public KeyedAction(ItemKey itemKey, Integer position, MutableState selectedState, MutableState expandedState) {
        this.entry = itemKey;
        this.position = position;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        // The key string is read from the entry at call time, not at construction; position may be
        // null and is passed on as given.
        String key = this.entry.getKey();
        AppUtils.toggleSelection(this.position, this.selectedState, this.expandedState, key);
        return Unit.INSTANCE;
    }
}
