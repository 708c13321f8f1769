// Facade for Compose's SizeKt under the alias name the decompiled code gives it; sizes in dp.
package app.compose.foundation;

import androidx.compose.ui.Modifier;
import app.compose.ui.Modifier2;

public final class SizeKt {
    /** fillMaxSize()'s element (SizeKt's FillWholeMaxSize). */
    public static final Modifier FillWholeMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1f);

    private SizeKt() {}

    public static Modifier2 size(Modifier modifier, float size) {
        return new Modifier2(androidx.compose.foundation.layout.c_2.j(modifier, size));
    }
}
