// Facade for Compose's RecomposeScopeImplKt under the alias name the decompiled code gives it.
package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class Composables {
    private Composables() {}

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
