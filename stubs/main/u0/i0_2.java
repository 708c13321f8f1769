// Facade for the minified name of Compose's ScopeUpdateScope (RecomposeScopeImpl), returned by
// u0.o_2.v(): d(block) is updateScope(block), and block, a restart lambda of the Java composables,
// is handed the u0.o_2 facade of the composer the runtime recomposes with.
package u0;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public final class i0_2 {
    private final ScopeUpdateScope scope;

    i0_2(ScopeUpdateScope scope) {
        this.scope = scope;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void d(Function2 block) {
        scope.updateScope((Function2) o_2.lambda(block));
    }
}
