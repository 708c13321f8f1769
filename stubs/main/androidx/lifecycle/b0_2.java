// Facade for the minified name of lifecycle's ViewModelStoreOwner.
package androidx.lifecycle;

public interface b0_2 extends ViewModelStoreOwner {}
