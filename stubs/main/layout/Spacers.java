// Facade for Compose's Spacer under the alias name SceneJumpScreen gives it.
package layout;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Spacers {
    private Spacers() {}

    public static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(G0.q_2.unwrap(modifier), composer, 0);
    }

    /** spacer under the name NicknameEditorContent gives it. */
    public static void Spacer(Modifier modifier, Composer composer) {
        spacer(modifier, composer);
    }
}
