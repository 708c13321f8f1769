// Facade for Compose's Arrangement.spacedBy (dp) under the alias name Dialogs gives it.
package app.ui.layout;

import app.layout.SpacedArrangement;

public final class ArrangementSpacing {
    private ArrangementSpacing() {}

    public static SpacedArrangement spacedBy(float space) {
        return app.layout.ArrangementSpacing.spacedBy(space);
    }
}
