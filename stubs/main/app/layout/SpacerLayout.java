// Facade under the alias name ComponentsKt gives it: defaultModifier() is Modifier.Companion, the
// modifier a text in a row starts from.
package app.layout;

import app.modifier.ComposeModifier;

public final class SpacerLayout {
    private SpacerLayout() {}

    public static ComposeModifier defaultModifier() {
        return G0.n_2.a;
    }
}
