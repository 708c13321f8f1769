// Facade for the minified name of Compose's LazyListStateKt: a(composer) = rememberLazyListState().
package d0;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class A_2 {
    private A_2() {}

    public static x a(Composer composer) {
        return new x(LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3));
    }
}
