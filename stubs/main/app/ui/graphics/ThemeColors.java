// Facade for Compose's Color under the alias name Dialogs gives it (colours packed in longs):
// withAlpha(alpha, color) is Color.copy(alpha).
package app.ui.graphics;

import androidx.compose.ui.graphics.Color;

public final class ThemeColors {
    public static final long WHITE = N0.s_2.c;
    public static final long BLACK = N0.I_2.c(0xFF000000L);
    public static final long TRANSPARENT = N0.I_2.c(0x00000000L);

    private ThemeColors() {}

    public static long withAlpha(float alpha, long color) {
        return N0.s_2.b(alpha, color);
    }
}
