// Stand-in for kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner, which is
// package-private in kotlinx-coroutines and so out of the app's reach: a waiter for the lock, with
// the owner it locks for. Called members only.
package locks;

public final class LockWaiter {
    public final Object owner;

    public LockWaiter(Object owner) {
        this.owner = owner;
    }
}
