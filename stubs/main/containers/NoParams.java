// Facade for Kotlin's EmptyMap (emptyMap()) under the alias name app.webbridge.DeferredAction gives it.
package containers;

import java.util.Map;

public final class NoParams {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private NoParams() {}
}
