// Facade for material3's Text under the alias name ComponentsKt gives it: the same parameters
// (colours and text units packed in longs), handed on to the minified name's facade q0.k1_2.b.
package app.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextDecoration;
import app.font.FontWeights;
import kotlin.jvm.functions.Function1;

public final class TextRuntime {
    private TextRuntime() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeights fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        q0.k1_2.b(text, modifier, color, fontSize, fontStyle, fontWeight == null ? null : fontWeight.weight, (FontFamily) fontFamily, letterSpacing,
                (TextDecoration) textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, (Function1) onTextLayout, (TextStyle) style,
                composer, changed, changed1, defaults);
    }
}
