// Facade for the minified name of a class R8 merged library statics into: k = Modifier.alpha.
package Q4;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

public final class g_2 {
    private g_2() {}

    public static G0.q_2 k(Modifier modifier, float alpha) {
        return G0.q_2.of(AlphaKt.alpha(G0.q_2.unwrap(modifier), alpha));
    }
}
