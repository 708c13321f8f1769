// Facade for Compose's Alignment.Companion under the alias name Dialogs gives it: CENTER_HORIZONTALLY
// and START for a column, CENTER_VERTICALLY for a row, TOP_START for a box.
package app.ui.modifier;

import androidx.compose.ui.Alignment;
import app.modifier.VerticalAlignment;

public final class Alignments {
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());
    public static final HorizontalAlignment START = new HorizontalAlignment(Alignment.Companion.getStart());
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();

    private Alignments() {}
}
