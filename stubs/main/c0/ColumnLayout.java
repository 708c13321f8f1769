// Facade for Compose's ColumnKt under the alias name the decompiled code gives it:
// rememberPolicy = columnMeasurePolicy, the alignment's horizontal part.
package c0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public final class ColumnLayout {
    private ColumnLayout() {}

    public static ColumnMeasurePolicy rememberPolicy(Spacing arrangement, Alignment alignment, Composer composer, int changed) {
        Alignment.Horizontal horizontal = new BiasAlignment.Horizontal(((BiasAlignment) alignment).getHorizontalBias());
        return new ColumnMeasurePolicy(v_2.a(arrangement, horizontal, composer, changed));
    }
}
