// Facade for Compose's Alignment.Companion under the alias name the decompiled code gives it; the
// row alignments are BiasAlignments, whose vertical bias c0.BoxMeasurePolicy takes.
package G0;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public final class AlignmentCompanion {
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    /** Center under the name LabelContent's dialect gives it (its twin LabelOrIconContent reads G0.b_2.z). */
    public static final Alignment CONTENT_ALIGNMENT = center;
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    /** Vertically centred (CenterStart). */
    public static final BiasAlignment centerVertically = (BiasAlignment) Alignment.Companion.getCenterStart();
    public static final BiasAlignment centerStart = (BiasAlignment) Alignment.Companion.getCenterStart();

    private AlignmentCompanion() {}
}
