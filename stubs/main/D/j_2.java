// Facade for the minified name of kotlin.collections.CollectionsKt.
package D;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {}

    public static List V(Object element) {
        return CollectionsKt.listOf(element);
    }
}
