// Facade for a minified class into which R8 merged Kotlin and Compose statics; the members the
// code calls hand on to the served libraries (V = listOf).
package D;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {}

    public static List V(Object element) {
        return CollectionsKt.listOf(element);
    }
}
