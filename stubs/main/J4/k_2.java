// Facade for the minified name of Kotlin's kotlin.jvm.internal.Lambda.
package J4;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    protected k_2(int arity) {
        super(arity);
    }
}
