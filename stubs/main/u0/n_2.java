// Facade for the minified name of Compose's CompositionContext, as u0.d_2.R(composer) gives it.
package u0;

import androidx.compose.runtime.CompositionContext;

public final class n_2 {
    public final CompositionContext context;

    public n_2(CompositionContext context) {
        this.context = context;
    }
}
