// Facade for Compose's BoxKt under the alias name the decompiled code gives it: Box(modifier) and
// the box's measure policy, handing on to the minified name's facade c0.o_2.
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Boxes {
    private Boxes() {}

    public static void Box(Modifier modifier, Composer composer, int changed) {
        c0.o_2.a(modifier, composer, changed);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return c0.o_2.e(alignment, propagateMinConstraints);
    }
}
