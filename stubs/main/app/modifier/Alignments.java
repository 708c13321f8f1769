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
    // The names SceneJumpScreen reads a column's, a row's and a box's alignment by.
    public static final HorizontalAlignment columnAlignment = new HorizontalAlignment(Alignment.Companion.getStart());
    public static final VerticalAlignment rowAlignment = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final Alignment boxAlignment = TopStart;

    private Alignments() {}
}
