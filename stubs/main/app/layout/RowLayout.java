// Facade for Compose's RowKt.rowMeasurePolicy under the alias name ComponentsKt gives it.
package app.layout;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import app.modifier.VerticalAlignment;

public final class RowLayout {
    private RowLayout() {}

    public static MeasurePolicy measurePolicy(SpacedArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new MeasurePolicy(RowKt.rowMeasurePolicy(arrangement.arrangement, alignment.alignment, composer, changed));
    }
}
