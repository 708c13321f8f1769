package U4;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Lambdas that R8 merged into one class; kind 3 puts the value it is given into the state.
 */
public final class t_2 implements I4.c_2 {
    public final int kind;
    public final MutableState state;

    public t_2(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
