// Facade for Compose's BoxKt under the alias name JoinDialogKt gives it: boxMeasurePolicy =
// maybeCachedBoxMeasurePolicy, Box(modifier) a box with no content (as c0.o_2).
package app.layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class LayoutFunctions {
    private LayoutFunctions() {}

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** boxMeasurePolicy under the name LabelContent's dialect gives it. */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        c0.o_2.a(modifier, composer, changed);
    }
}
