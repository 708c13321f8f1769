// Facade for the minified name of kotlin.collections.ArraysKt.
package w4;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class y_2 {
    private y_2() {}

    public static Set i0(Object[] values) {
        return ArraysKt.toSet(values);
    }
}
