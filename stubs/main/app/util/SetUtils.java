// Facade for kotlin.collections.SetsKt under the alias name the decompiled code gives it.
package app.util;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetUtils {
    private SetUtils() {}

    public static Set mutableSetOf(Object[] elements) {
        return SetsKt.mutableSetOf(elements);
    }
}
