// Facade for Compose's Alignment.Companion under the alias name ComponentsKt gives it. The
// decompiler swapped two names: CenterVertically is what a Column is given (its horizontal
// alignment, CenterHorizontally), CenterHorizontally what a Row is given (CenterVertically).
package app.modifier;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final HorizontalAlignment CenterVertically = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());
    public static final VerticalAlignment CenterHorizontally = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final Alignment Center = Alignment.Companion.getCenter();
    public static final Alignment TopStart = Alignment.Companion.getTopStart();

    private Alignments() {}
}
