// Facade for Compose's ColumnKt.columnMeasurePolicy under the alias name ComponentsKt gives it.
package app.layout;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import app.modifier.HorizontalAlignment;

public final class ColumnLayout {
    private ColumnLayout() {}

    public static LayoutMeasurer measurePolicy(SpacedArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new LayoutMeasurer(ColumnKt.columnMeasurePolicy(arrangement.arrangement, alignment.alignment, composer, changed));
    }

    /** measurePolicy under the name NicknameEditorContent gives it, with Compose's own alignment. */
    public static LayoutMeasurer columnPolicy(SpacedArrangement arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changed) {
        return new LayoutMeasurer(ColumnKt.columnMeasurePolicy(arrangement.arrangement, alignment, composer, changed));
    }
}
