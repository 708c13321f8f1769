// Facade for Kotlin's EmptyMap (emptyMap()) under the alias name ui/StateActions gives it.
package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMapValue {
    public static final Map<Object, Object> INSTANCE = MapsKt.emptyMap();

    private EmptyMapValue() {}
}
