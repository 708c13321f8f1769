// Facade for Compose's RowKt under the alias name the decompiled code gives it: rememberPolicy =
// rowMeasurePolicy, the alignment's vertical part.
package c0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.BiasAlignment;

public final class BoxMeasurePolicy {
    private BoxMeasurePolicy() {}

    public static RowMeasurePolicy rememberPolicy(Arrangement.Horizontal arrangement, BiasAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(V_2.a(arrangement, new BiasAlignment.Vertical(alignment.getVerticalBias()), composer, changed));
    }
}
