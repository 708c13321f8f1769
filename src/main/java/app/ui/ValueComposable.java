/*
 * Composable body that takes a numeric value and a colour and draws scaled content styled from the
 * captured scene-jump item's icon name. It computes Compose changed flags for both arguments and
 * skips when neither changed; both variants run the same code.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.joingroup.ComposeHelpers;
import app.offline.DownloadSaver;
import app.offline.SceneJumpItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ValueComposable implements Function4 {
    public final int variant;
    public final SceneJumpItem fontSpec;

    public ValueComposable(SceneJumpItem sceneJumpItem, int i) {
        this.variant = i;
        this.fontSpec = sceneJumpItem;
    }

    @Override
    public final Object invoke(Object valueArg, Object colorArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                double value = ((Number) valueArg).doubleValue();
                // The colour arrives wrapped and is unwrapped to its long field.
                long color = ((N0.s_2) colorArg).a;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed;
                // When the caller left the value's bits unset, the composer decides: 4 if the
                // value changed, 2 if not.
                if ((changed & 6) == 0) {
                    flags = changed | (true == composer.changed(value) ? 4 : 2);
                }
                // The colour's bits are filled the same way, with 32 for changed and 16 for
                // unchanged.
                if ((changed & 48) == 0) {
                    flags |= composer.changed(color) ? 32 : 16;
                }
                // Skips only when flags & 147 equals 146, meaning bits 2, 16 and 128 are set and
                // bit 1 is clear; e.g. incoming 128 with both arguments unchanged gives 128 | 2 |
                // 16 = 146.
                if ((flags & 147) != 146 || !composer.getSkipping()) {
                    String fontFamily = this.fontSpec.icon.name;
                    // The colour bits stay in place for the second argument, while the value bits
                    // shift left by six into the third argument's slot; for flags 146 that gives
                    // 16 | 128 = 144.
                    ComposeHelpers.showScaledContent(DownloadSaver.arrowStyleOf(fontFamily), color, value, composer, (flags & 112) | (flags << 6 & 896));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                double value2 = ((Number) valueArg).doubleValue();
                long color2 = ((N0.s_2) colorArg).a;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                int flags2 = changed2;
                if ((changed2 & 6) == 0) {
                    flags2 = changed2 | (true == composer2.changed(value2) ? 4 : 2);
                }
                if ((changed2 & 48) == 0) {
                    flags2 |= composer2.changed(color2) ? 32 : 16;
                }
                if ((flags2 & 147) != 146 || !composer2.getSkipping()) {
                    String fontFamily2 = this.fontSpec.icon.name;
                    ComposeHelpers.showScaledContent(DownloadSaver.arrowStyleOf(fontFamily2), color2, value2, composer2, (flags2 & 112) | (flags2 << 6 & 896));
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
