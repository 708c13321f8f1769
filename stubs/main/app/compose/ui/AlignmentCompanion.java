// Facade for Compose's Alignment.Companion under the alias name the decompiled code gives it.
package app.compose.ui;

public final class AlignmentCompanion {
    public static final Alignment Start = new Alignment(androidx.compose.ui.Alignment.Companion.getStart());

    private AlignmentCompanion() {}
}
