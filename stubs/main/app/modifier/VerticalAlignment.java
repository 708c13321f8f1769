// Facade for Compose's Alignment.Vertical as ComponentsKt's Alignments hands it to a Row: holds
// the alignment.
package app.modifier;

import androidx.compose.ui.Alignment;

public final class VerticalAlignment {
    public final Alignment.Vertical alignment;

    public VerticalAlignment(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }
}
