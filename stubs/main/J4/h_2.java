// Facade for the minified name of Kotlin's kotlin.jvm.internal.FunctionReferenceImpl, the base of a
// bound function reference (store::dismissLoadError): it keeps the bound receiver and what names
// the function.
package J4;

public abstract class h_2 {
    public final int arity;
    public final Object receiver;
    @SuppressWarnings("rawtypes")
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    @SuppressWarnings("rawtypes")
    protected h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @SuppressWarnings("rawtypes")
    protected h_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }
}
