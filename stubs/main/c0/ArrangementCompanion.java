// Facade for Compose's Arrangement under the alias name the decompiled code gives it: start, and
// spacedBy(space.dp) as a c0.Spacing.
package c0;

import androidx.compose.foundation.layout.Arrangement;

public final class ArrangementCompanion {
    public static final Arrangement.Horizontal start = j_2.a;

    private ArrangementCompanion() {}

    public static Spacing spacedBy(float space) {
        return new Spacing(j_2.g(space));
    }
}
