// Facade for Compose's Alignment.Companion under the alias name the decompiled code gives it
// (iconAlignment is Center).
package ui;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment iconAlignment = Alignment.Companion.getCenter();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    // The names NicknameEditorContent reads a column's alignments by.
    public static final Alignment.Horizontal CenterHorizontally = centerHorizontally;
    public static final Alignment.Horizontal Start = start;

    private Alignments() {}
}
