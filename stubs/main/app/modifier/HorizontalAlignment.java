// Facade for Compose's Alignment.Horizontal under the alias name ComponentsKt gives it: holds the
// alignment.
package app.modifier;

import androidx.compose.ui.Alignment;

public final class HorizontalAlignment {
    public final Alignment.Horizontal alignment;

    public HorizontalAlignment(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }
}
