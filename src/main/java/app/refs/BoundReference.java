/*
 * Routes every call of a bound reference, whether it comes through invoke, run or a, into one
 * switch on kind. Each kind casts the stored receiver and calls a single no-argument method on it,
 * so one class can serve the callbacks of several screens.
 */
package app.refs;

import app.capture.CaptureViewModel;
import app.offline.OfflinePackageStore;

/**
 * Bound function references of the app's screens, by kind: 9 is store::dismissLoadError; on the
 * capture screens 10, 13 and 14 are viewModel::dismissError (clearError), 11 viewModel::retake (a
 * new session), 12 viewModel::keepAndContinue.
 */
public final class BoundReference extends J4.h_2 implements I4.a, functions.Action {
    public final int kind;

    @SuppressWarnings("rawtypes")
    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return a();
    }

    @Override
    public final Object run() {
        return a();
    }

    @Override
    public final Object a() {
        // The receiver is cast separately for each kind, so a kind paired with a receiver of
        // another type fails with a ClassCastException. Kinds 10, 13 and 14 share one call.
        switch (kind) {
            case 9:
                ((OfflinePackageStore) this.receiver).dismissLoadError();
                return v4.o_2.a;
            case 10:
            case 13:
            case 14:
                ((CaptureViewModel) this.receiver).clearError();
                return v4.o_2.a;
            case 11:
                ((CaptureViewModel) this.receiver).resetSession();
                return v4.o_2.a;
            case 12:
                ((CaptureViewModel) this.receiver).keepAndContinue();
                return v4.o_2.a;
            default:
                // A kind outside 9 to 14 throws, and the message names the kind.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
