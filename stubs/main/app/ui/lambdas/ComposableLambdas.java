// Facade for Compose's rememberComposableLambda under the alias name Dialogs gives it: the block
// gets the u0.o_2 facade of the composer, as the minified names' lambdas do.
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, u0.o_2.lambda(block), composer, 0);
    }
}
