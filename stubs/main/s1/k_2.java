// Facade for the minified name of Compose's FontWeight.Companion: A = SemiBold, z = Medium.
package s1;

import androidx.compose.ui.text.font.FontWeight;

public final class k_2 {
    public static final FontWeight A = FontWeight.Companion.getSemiBold();
    public static final FontWeight z = FontWeight.Companion.getMedium();

    private k_2() {}
}
