package app.host;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An action that does nothing (kind 6): the camera overlay's back action until one is set. */
public final class HostAccessImpl implements Function0<Unit> {
    public final int kind;

    public HostAccessImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
