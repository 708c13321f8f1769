// Facade for the minified name of Compose's FontWeight.Companion: A = SemiBold, z = Medium, x = Bold,
// B_3 = ExtraBold, y = Normal, w (below).
package s1;

import androidx.compose.ui.text.font.FontWeight;

public final class k_2 {
    public static final FontWeight z = FontWeight.Companion.getMedium();
    public static final FontWeight y = FontWeight.Companion.getNormal();
    public static final FontWeight A = FontWeight.Companion.getSemiBold();
    public static final FontWeight x = FontWeight.Companion.getBold();
    public static final FontWeight B_3 = FontWeight.Companion.getExtraBold();
    /** w, which HotspotEditorContent reads beside its labels' weight and never uses: Medium too. */
    public static final FontWeight w = FontWeight.Companion.getMedium();

    private k_2() {}
}
