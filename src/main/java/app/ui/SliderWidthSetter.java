package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import units.LongValue;

/**
 * The slider's size listener (ComposeHelpers.slider; R8 had merged it into StateSetter2 as kind 4):
 * keeps the measured width in the state.
 */
public final class SliderWidthSetter implements Function1 {
    public final u0.U_2 $state;

    public SliderWidthSetter(u0.U_2 state) {
        this.$state = state;
    }

    @Override
    public final Object invoke(Object value) {
        u0.U_2 state = this.$state;
        // upper 32 bits of the packed value, never below 1
        int i = (int) (((LongValue) value).raw >> 32);
        // Example: raw 0x0000000300000000 stores 3. An upper half of 0 or any negative
        // value stores 1.
        state.setValue(Integer.valueOf(i < 1 ? 1 : i));
        return Unit.INSTANCE;
    }
}
