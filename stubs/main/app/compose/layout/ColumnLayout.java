// Facade for Compose's ColumnKt under the alias name the decompiled code gives it.
package app.compose.layout;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import app.compose.ui.Alignment;

public final class ColumnLayout {
    private ColumnLayout() {}

    /** The measure policy of a Column (ColumnKt.columnMeasurePolicy). */
    public static ColumnScopeProvider Column(ArrangementVertical verticalArrangement, Alignment horizontalAlignment, Composer composer, int changed) {
        return new ColumnScopeProvider(ColumnKt.columnMeasurePolicy(verticalArrangement.arrangement, horizontalAlignment.alignment, composer, changed));
    }

    /** Column under the name the project info form (ProfileEditor) gives it. */
    public static ColumnScopeProvider measurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return new ColumnScopeProvider(ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed));
    }
}
