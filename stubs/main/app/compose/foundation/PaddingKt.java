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

    /** padding(horizontal, vertical) with Kotlin's default mask, under the name JoinDialogKt gives it. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return androidx.compose.foundation.layout.a.l(modifier, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom) with Kotlin's default mask, under the name JoinDialogKt gives it. */
    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return androidx.compose.foundation.layout.a.n(modifier, start, top, end, bottom, mask);
    }
}
