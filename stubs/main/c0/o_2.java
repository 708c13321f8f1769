// Facade for the minified name of Compose's BoxKt: e = maybeCachedBoxMeasurePolicy.
package c0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import c1.F_2;

public final class o_2 {
    private o_2() {}

    public static F_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return F_2.of(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
