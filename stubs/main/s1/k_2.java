// Facade for the minified name of Compose's FontWeight.Companion: z = Medium, A = SemiBold.
package s1;

import androidx.compose.ui.text.font.FontWeight;

public final class k_2 {
    public static final FontWeight z = FontWeight.Companion.getMedium();
    public static final FontWeight A = FontWeight.Companion.getSemiBold();

    private k_2() {}
}
