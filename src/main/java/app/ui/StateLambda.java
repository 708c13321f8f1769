package app.ui;

import androidx.compose.runtime.MutableState;

import app.collections.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click action over four states. Kind 1, the only one used, clears all four (its one caller, a
 * label, tells no more about them).
 */
public final class StateLambda extends LambdaBase implements Function0 {
    public final int kind;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;

    public StateLambda(MutableState first, MutableState second, MutableState third, MutableState fourth, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        this.first.setValue(null);
        this.second.setValue(null);
        this.third.setValue(null);
        this.fourth.setValue(null);
        return Unit.INSTANCE;
    }
}
