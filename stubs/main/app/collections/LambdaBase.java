// Facade for kotlin.jvm.internal.Lambda under the alias name the decompiled code gives it.
package app.collections;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase<R> extends Lambda<R> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
