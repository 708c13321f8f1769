// Facade for Compose's PaddingKt under the alias name the decompiled code gives it; sizes in dp.
package app.compose.foundation;

import androidx.compose.ui.Modifier;
import app.compose.ui.Modifier2;

public final class PaddingKt {
    private PaddingKt() {}

    /** padding(horizontal, vertical). */
    public static Modifier2 padding(Modifier modifier, float horizontal, float vertical) {
        return new Modifier2(androidx.compose.foundation.layout.a.k(modifier, horizontal, vertical));
    }
}
