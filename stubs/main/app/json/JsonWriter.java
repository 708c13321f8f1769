// Facade for Compose's AlphaKt.alpha under the alias name ComponentsKt gives it (weight(modifier,
// alpha)).
package app.json;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import app.modifier.ComposeModifier;

public final class JsonWriter {
    private JsonWriter() {}

    public static ComposeModifier weight(Modifier modifier, float alpha) {
        return G0.q_2.of(AlphaKt.alpha(G0.q_2.unwrap(modifier), alpha));
    }
}
