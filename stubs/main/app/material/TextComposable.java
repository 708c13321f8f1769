// Facade for material3's Text under the alias name JoinDialogKt gives it: q0.TextComposable.text's
// arguments (colours and text units packed in longs, the weight as an s1.ColorSchemeDefaults).
package app.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;
import s1.ColorSchemeDefaults;

public final class TextComposable {
    private TextComposable() {}

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, ColorSchemeDefaults fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        q0.TextComposable.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
