// Facade for Compose's TextUnitKt.getSp under the alias name ComponentsKt gives it (the TextUnit
// packed in a long).
package app.text;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextSizes {
    private TextSizes() {}

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
