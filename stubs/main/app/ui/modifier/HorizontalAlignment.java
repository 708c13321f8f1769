// Facade for Compose's Alignment.Horizontal under the alias name Dialogs gives it.
package app.ui.modifier;

import androidx.compose.ui.Alignment;

public final class HorizontalAlignment {
    public final Alignment.Horizontal alignment;

    public HorizontalAlignment(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }
}
