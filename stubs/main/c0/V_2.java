// Facade for the minified name of Compose's RowKt: a = rowMeasurePolicy.
package c0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class V_2 {
    private V_2() {}

    public static W_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return W_2.of(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
