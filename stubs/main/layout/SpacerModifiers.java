// Facade for Compose's WindowInsetsSize under the alias name NicknameEditorContent gives it:
// insetsHeight(modifier) = windowInsetsBottomHeight(WindowInsets.navigationBars), a sheet's last spacer.
package layout;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.WindowInsets_notMobileKt;
import androidx.compose.ui.Modifier;

public final class SpacerModifiers {
    private SpacerModifiers() {}

    public static Modifier insetsHeight(Modifier modifier) {
        return WindowInsetsSizeKt.windowInsetsBottomHeight(G0.q_2.unwrap(modifier), WindowInsets_notMobileKt.getNavigationBars(WindowInsets.Companion));
    }
}
