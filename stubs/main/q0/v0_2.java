// Facade for the minified name of material3's SheetState: the runtime's state, which remember()
// makes as rememberModalBottomSheetState(skipPartiallyExpanded = true) does.
package q0;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

public final class v0_2 {
    public final SheetState state;

    public v0_2(SheetState state) {
        this.state = state;
    }

    public static v0_2 remember(Composer composer) {
        return new v0_2(ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2));
    }
}
