// Facade for the minified name of Compose's FontWeight.Companion: A = SemiBold.
package s1;

import androidx.compose.ui.text.font.FontWeight;

public final class k_2 {
    public static final FontWeight A = FontWeight.Companion.getSemiBold();

    private k_2() {}
}
