// Facade for Compose's RowKt.rowMeasurePolicy under the alias name SceneJumpScreen gives it.
package layout;

import androidx.compose.runtime.Composer;
import app.layout.MeasurePolicy;
import app.layout.RowLayout;
import app.layout.SpacedArrangement;
import app.modifier.VerticalAlignment;

public final class RowColumnLayout {
    private RowColumnLayout() {}

    public static MeasurePolicy measurePolicy(SpacedArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
