// Facade for the minified name of Compose's TextStyle: d(other) is merge(other).
package n1;

import androidx.compose.ui.text.TextStyle;

public final class I_2 {
    public final TextStyle style;

    public I_2(TextStyle style) {
        this.style = style;
    }

    public I_2 d(I_2 other) {
        return new I_2(style.merge(other == null ? null : other.style));
    }
}
