// Facade for Compose's FontWeight constants under the alias name ComponentsKt gives them: holds the
// weight that the text facade (app.material.TextRuntime) hands on.
package app.font;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    public static final FontWeights Bold = new FontWeights(FontWeight.Companion.getBold());
    public static final FontWeights Medium = new FontWeights(FontWeight.Companion.getMedium());
    public static final FontWeights Regular = new FontWeights(FontWeight.Companion.getNormal());
    // The scene-jump editor's (SceneJumpScreen) title and label weights.
    public static final FontWeights TITLE = new FontWeights(FontWeight.Companion.getSemiBold());
    public static final FontWeights LABEL = Medium;

    public final FontWeight weight;

    private FontWeights(FontWeight weight) {
        this.weight = weight;
    }
}
