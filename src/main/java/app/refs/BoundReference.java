package app.refs;

import app.offline.OfflinePackageStore;

/** Bound function references of the app's screens, by kind: 9 is store::dismissLoadError. */
public final class BoundReference extends J4.h_2 implements I4.a {
    public final int kind;

    @SuppressWarnings("rawtypes")
    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 9:
                ((OfflinePackageStore) this.receiver).dismissLoadError();
                return v4.o_2.a;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
