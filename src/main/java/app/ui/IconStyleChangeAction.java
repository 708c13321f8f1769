package app.ui;

import androidx.compose.runtime.MutableState;
import app.offline.NativeIconConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** The scene-jump editor's icon style change: the edited style goes into its state (R8 had merged it into StateSetter2 as kind 9). */
public final class IconStyleChangeAction implements Function1 {
    public final MutableState state;

    public IconStyleChangeAction(MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        NativeIconConfig config = (NativeIconConfig) value;
        Intrinsics.checkNotNullParameter(config, "it");
        state.setValue(config);
        return Unit.INSTANCE;
    }
}
