// Facade for Kotlin's mapOf under the alias name the icon table (app.ui.Icons) gives it.
package app.collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class Maps {
    private Maps() {}

    @SafeVarargs
    public static Map<Object, Object> mapOf(Pair<Object, Object>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
