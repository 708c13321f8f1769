// Facade for the minified name of Compose's CompositionLocalsKt: f = LocalDensity, l = LocalLayoutDirection.
package f1;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class l0_2 {
    public static final ProvidableCompositionLocal<?> f = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<?> l = CompositionLocalsKt.getLocalLayoutDirection();

    private l0_2() {}
}
