// Facade for Compose's FontWeight.Companion under the alias name the decompiled code gives it: the
// weight a label is drawn with (q0.TextComposable takes it).
package s1;

import androidx.compose.ui.text.font.FontWeight;

public final class ColorSchemeDefaults {
    public static final ColorSchemeDefaults regular = new ColorSchemeDefaults(FontWeight.Companion.getNormal());
    /** The weight of the project info form's field labels. */
    public static final ColorSchemeDefaults labelWeight = new ColorSchemeDefaults(FontWeight.Companion.getMedium());
    /** The weight of the invite scan screen's status line (JoinDialogKt.StatusText). */
    public static final ColorSchemeDefaults statusWeight = new ColorSchemeDefaults(FontWeight.Companion.getMedium());

    /** The weight of a box's label (LabelContent); its twin LabelOrIconContent draws it SemiBold (s1.k_2.A). */
    public static final ColorSchemeDefaults LABEL_WEIGHT = new ColorSchemeDefaults(FontWeight.Companion.getSemiBold());

    public final FontWeight weight;

    private ColorSchemeDefaults(FontWeight weight) {
        this.weight = weight;
    }
}
