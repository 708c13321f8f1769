// Stand-in for androidx.startup's Initializer (not served here), under the name the decompiled
// startup registry gives it: a component that creates itself after its dependencies.
package app.init;

import android.content.Context;
import java.util.List;

public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
