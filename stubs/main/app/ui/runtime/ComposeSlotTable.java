// Facade for Compose's CompositionLocalMap under the alias name Dialogs gives it (as u0.e0_2).
package app.ui.runtime;

import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeSlotTable extends u0.e0_2 {
    public ComposeSlotTable(CompositionLocalMap map) {
        super(map);
    }
}
