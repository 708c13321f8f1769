// Facade for Compose's FontWeight constants under the alias name Dialogs gives them: holds the weight
// that the text facade (app.ui.material.TextRuntime) hands on.
package app.ui.font;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    public static final FontWeights MEDIUM = new FontWeights(FontWeight.Companion.getMedium());
    public static final FontWeights NORMAL = new FontWeights(FontWeight.Companion.getNormal());
    public static final FontWeights DEFAULT = NORMAL;

    public final FontWeight weight;

    private FontWeights(FontWeight weight) {
        this.weight = weight;
    }
}
