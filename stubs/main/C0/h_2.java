// Facade for the minified name of Compose's ComposableLambdaKt: b(key, block, composer) =
// rememberComposableLambda(key, tracked = true, block), block a lambda of the Java composables.
package C0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class h_2 {
    private h_2() {}

    public static c_2 b(int key, Object block, Composer composer) {
        if (block instanceof ComposableLambda) {
            // A composable lambda of Kotlin code serves as it is.
            return new c_2(key, block, true);
        }
        return new c_2(key, ComposableLambdaKt.rememberComposableLambda(key, true, u0.o_2.lambda(block), composer, 0), true);
    }
}
