// Facade for the minified name of lifecycle's HasDefaultViewModelProviderFactory.
package androidx.lifecycle;

public interface j_2 extends HasDefaultViewModelProviderFactory {}
