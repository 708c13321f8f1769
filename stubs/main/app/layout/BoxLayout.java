// Facade for Compose's BoxKt.maybeCachedBoxMeasurePolicy under the alias name ComponentsKt gives it.
package app.layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import app.measure.BoxMeasurePolicy;

public final class BoxLayout {
    private BoxLayout() {}

    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** boxMeasurePolicy under the name SceneJumpScreen gives it. */
    public static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
