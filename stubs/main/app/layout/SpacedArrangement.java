// Facade for Compose's Arrangement.HorizontalOrVertical under the alias name ComponentsKt gives it:
// holds the arrangement.
package app.layout;

import androidx.compose.foundation.layout.Arrangement;

public final class SpacedArrangement {
    public final Arrangement.HorizontalOrVertical arrangement;

    public SpacedArrangement(Arrangement.HorizontalOrVertical arrangement) {
        this.arrangement = arrangement;
    }
}
