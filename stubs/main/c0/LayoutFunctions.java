// Facade for Compose's BoxKt under the alias name the decompiled code gives it: rememberBox =
// maybeCachedBoxMeasurePolicy.
package c0;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class LayoutFunctions {
    private LayoutFunctions() {}

    public static MeasurePolicy rememberBox(Alignment alignment, boolean propagateMinConstraints) {
        return o_2.e(alignment, propagateMinConstraints);
    }
}
