// Facade for the minified name of Compose's BoxKt: e = maybeCachedBoxMeasurePolicy, a = Box(modifier).
package c0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import c1.F_2;

public final class o_2 {
    private o_2() {}

    /** a(modifier) = Box(modifier), a box with no content. */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxKt.Box(G0.q_2.unwrap(modifier), composer, changed);
    }

    public static F_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return F_2.of(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
