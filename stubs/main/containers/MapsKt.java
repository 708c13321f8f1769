// Facade for Kotlin's mapOf (of pairs, and of one pair) under the alias name
// app.webbridge.DeferredAction gives it.
package containers;

import java.util.Map;
import kotlin.Pair;

public final class MapsKt {
    private MapsKt() {}

    public static Map mapOf(Pair[] pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    public static Map singletonMapOf(Pair pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }
}
