// Facade for Compose's RowKt.rowMeasurePolicy under the alias name Dialogs gives it.
package app.ui.layout;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import app.layout.SpacedArrangement;
import app.modifier.VerticalAlignment;

public final class RowColumnLayout {
    private RowColumnLayout() {}

    public static RowMeasurePolicy measure(SpacedArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(RowKt.rowMeasurePolicy(arrangement.arrangement, alignment.alignment, composer, changed));
    }
}
