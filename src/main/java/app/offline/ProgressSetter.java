/*
 * Stores each progress value it is called with into a MutableIntState, so Compose readers of that
 * state see the new value.
 */
package app.offline;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1: the in-app web page's load progress (0 to 100) into its state. */
public final class ProgressSetter implements Function1<Object, Unit> {
    public final int kind;
    public final MutableIntState state;

    public ProgressSetter(int kind, MutableIntState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke(Object progress) {
        // intValue truncates, so 42.9 would be stored as 42; an argument that is not a Number
        // throws ClassCastException.
        this.state.setIntValue(((Number) progress).intValue());
        return Unit.INSTANCE;
    }
}
