// Facade for the minified name of lifecycle's ViewModelProvider.Factory.
package androidx.lifecycle;

public interface Y_2 extends ViewModelProvider.Factory {}
