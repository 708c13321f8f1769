// Facade for the minified name of kotlin.collections.MapsKt.
package w4;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class x {
    private x() {}

    public static Map F0(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    public static Map G0(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
