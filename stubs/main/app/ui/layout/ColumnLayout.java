// Facade for Compose's ColumnKt.columnMeasurePolicy under the alias name Dialogs gives it.
package app.ui.layout;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import app.layout.SpacedArrangement;
import app.ui.modifier.HorizontalAlignment;

public final class ColumnLayout {
    private ColumnLayout() {}

    public static ColumnMeasurePolicy measure(SpacedArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(ColumnKt.columnMeasurePolicy(arrangement.arrangement, alignment.alignment, composer, changed));
    }
}
