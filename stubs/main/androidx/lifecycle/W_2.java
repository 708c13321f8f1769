// Facade for the minified name of lifecycle's ViewModel, as G3.m_2.l0 gives it.
package androidx.lifecycle;

public final class W_2 {
    public final ViewModel viewModel;

    public W_2(ViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
