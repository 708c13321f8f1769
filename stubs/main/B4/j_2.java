// Facade for the minified name of Kotlin's SuspendLambda: decompiled coroutine bodies implement
// m (invokeSuspend), i (create) and h (invoke), which this hands on to the served class.
package B4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class j_2 extends SuspendLambda {
    public j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object m(Object result);

    public abstract Continuation i(Object value, Continuation completion);

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return i(value, completion);
    }
}
