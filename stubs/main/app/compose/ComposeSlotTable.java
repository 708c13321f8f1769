// Facade for Compose's CompositionLocalMap under the alias name ComponentsKt gives it (as the
// minified name's facade u0.e0_2 does).
package app.compose;

import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeSlotTable extends u0.e0_2 {
    public ComposeSlotTable(CompositionLocalMap map) {
        super(map);
    }
}
