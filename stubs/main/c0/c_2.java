// Facade for the minified name of Compose's SpacerKt: b(modifier, composer) = Spacer(modifier).
package c0;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class c_2 {
    private c_2() {}

    public static void b(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(G0.q_2.unwrap(modifier), composer, 0);
    }
}
