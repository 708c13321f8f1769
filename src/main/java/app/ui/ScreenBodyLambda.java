/*
 * Composable body that draws a status or symbol label in a highlight colour when animated and in a
 * dimmed default colour otherwise; variant 0 treats the target as a StatusType and any other
 * variant treats it as a SymbolType.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.graphics.ColorCompanion;
import app.joingroup.ComposeHelpers;
import app.offline.StatusType;
import app.offline.SymbolType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenBodyLambda implements Function2 {
    public final int variant;
    public final Enum target;
    public final boolean animated;

    public ScreenBodyLambda(Enum target, boolean animated, int i) {
        this.variant = i;
        this.target = target;
        this.animated = animated;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        long color;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Follows the Compose changed-flag rule: the body is skipped only when the low two
                // bits equal 2 and the composer reports that it may skip.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Example: animated false gives the default colour with alpha 0.75, that is
                    // 75% opaque.
                    color = this.animated ? AnimationConstants.highlightColor : ColorCompanion.withAlpha(0.75f, ColorCompanion.defaultColor);
                    // The target is cast here, so passing a SymbolType with variant 0 fails with
                    // ClassCastException.
                    ComposeHelpers.StatusLabel((StatusType) this.target, color, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    color = this.animated ? AnimationConstants.highlightColor : ColorCompanion.withAlpha(0.75f, ColorCompanion.defaultColor);
                    ComposeHelpers.showLabelText((SymbolType) this.target, color, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
