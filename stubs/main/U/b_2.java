// Facade for the minified name of lifecycle's ViewModelStore.
package U;

import androidx.lifecycle.ViewModelStore;

public final class b_2 {
    public final ViewModelStore store;

    public b_2(ViewModelStore store) {
        this.store = store;
    }
}
