package app.reference;

import app.telemetry.ConnectivityHolder;

/** The bound reference ConnectivityHolder::current, which supplies each event's network type. */
public final class CurrentReference implements I4.a {
    public final Object receiver;

    public CurrentReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
    }

    @Override
    public final Object a() {
        return ((ConnectivityHolder) this.receiver).current();
    }
}
