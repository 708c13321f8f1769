// Facade for the minified name of lifecycle's CreationExtras.
package F2;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class e_2 {
    public final CreationExtras extras;

    public e_2(CreationExtras extras) {
        this.extras = extras;
    }
}
