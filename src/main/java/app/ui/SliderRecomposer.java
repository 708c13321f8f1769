/*
 * Keeps one slider call's value, callback and range so that the slider can be composed again with
 * them on restart.
 */
package app.ui;

import app.joingroup.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ComposeHelpers.slider: composes it again with the same arguments. */
public final class SliderRecomposer implements Function2 {
    public final float value;
    public final Function1 onValueChange;
    public final O4.a range;
    public final int changed;

    public SliderRecomposer(float value, Function1 onValueChange, O4.a range, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.range = range;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The field this.changed is read here, not the parameter of the same name. Its low bit is
        // set before the value goes through u0.d_2.a0.
        ComposeHelpers.slider(this.value, this.onValueChange, this.range, (u0.o_2) composer, u0.d_2.a0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
