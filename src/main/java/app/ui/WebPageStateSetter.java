package app.ui;

import androidx.compose.runtime.MutableState;

import app.offline.ErrorKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The in-app web page's title (kind 2) and error (kind 3) setters, which R8 had merged into
 * StateSetter2 under the same kinds.
 */
public final class WebPageStateSetter implements Function1 {
    public final int classId;
    public final MutableState $state;

    public WebPageStateSetter(MutableState mutableState, int i) {
        this.classId = i;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        Unit screenDefaults = Unit.INSTANCE;
        MutableState state = this.$state;
        switch (this.classId) {
            case 2: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return screenDefaults;
            }
            default: {
                ErrorKind kind = (ErrorKind) value;
                state.setValue(kind);
                return screenDefaults;
            }
        }
    }
}
