// Facade for the minified name of Compose's TextLinkStyles(style, focusedStyle, hoveredStyle, pressedStyle).
package n1;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;

public final class G_2 {
    public final TextLinkStyles styles;

    public G_2(B_2 style, B_2 focusedStyle, B_2 hoveredStyle, B_2 pressedStyle) {
        this.styles = new TextLinkStyles(span(style), span(focusedStyle), span(hoveredStyle), span(pressedStyle));
    }

    private static SpanStyle span(B_2 style) {
        return style == null ? null : style.style;
    }
}
