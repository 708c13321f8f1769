package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The background music's 循环播放 switch (R8 had merged it into StateSetter2 as classId 6). */
public final class LoopToggleAction implements Function1 {
    public final MutableState $state;

    public LoopToggleAction(MutableState mutableStateHolder) {
        this.$state = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object value) {
        MutableState state = this.$state;
        boolean booleanValue = ((Boolean) value).booleanValue();
        state.setValue(Boolean.valueOf(booleanValue));
        return Unit.INSTANCE;
    }
}
