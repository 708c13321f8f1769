/*
 * Holds the suspended state of Repository.await between resumptions: the lock, the session
 * reference, the owner, a done flag and a label.
 */
package app.offline;

import app.collections.ValueRef;
import app.continuations.ContinuationImpl;
import app.repository.Repository;
import app.sync.Lock;

public final class AwaitContinuation extends ContinuationImpl {
    public Lock lock;
    public boolean done;
    public int label;
    public Repository owner;
    public final Repository this$0;
    public ValueRef session;
    public Object value;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the top bit of label, keeping its lower bits, then re-enters await with false and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.await(false, this);
    }

    public AwaitContinuation(Repository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }
}
