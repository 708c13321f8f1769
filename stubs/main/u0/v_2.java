// Facade for the minified name of Compose's CompositionScopedCoroutineScopeCanceller, what
// rememberCoroutineScope() remembers: g is the scope, cancelled when the composition forgets it.
package u0;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

public final class v_2 implements RememberObserver {
    public final CoroutineScope g;
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public v_2(CoroutineScope scope) {
        this.g = scope;
        this.canceller = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override
    public void onRemembered() {
        canceller.onRemembered();
    }

    @Override
    public void onForgotten() {
        canceller.onForgotten();
    }

    @Override
    public void onAbandoned() {
        canceller.onAbandoned();
    }
}
