/*
 * Composable lambda selected by kind. Kind 0 draws AimOverlay's badge with the holding tip of a
 * CaptureUiState in data. Every other kind draws a FadingBox in the colour passed as the first
 * argument, using the published flag of a NativeProject in data.
 */
package app.ui;

import app.capture.CaptureUiState;
import app.offline.NativeProject;
import core.Unit;
import functions.FunctionAlias;
import app.graphics.ColorCompanion;
import runtime.Composer;
import ui.ModifierCompanion;

public final class ContentRenderer
implements FunctionAlias {
    public final int kind;
    public final Object data;

    public ContentRenderer(int n, Object object) {
        this.kind = n;
        this.data = object;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 0: {
                // data must be a CaptureUiState here and a NativeProject in the default branch. A
                // null holdingTip is drawn as an empty badge text.
                Composer composer = (Composer)object2;
                String string = ((CaptureUiState)this.data).holdingTip;
                AimOverlay.drawBadge(string == null ? "" : string, androidx.compose.foundation.layout.a.l(ModifierCompanion.INSTANCE, 32, 0.0f, 2), composer, 48);
                return Unit.INSTANCE;
            }
            default: {
                long l = ((ColorCompanion)object).value;
                Composer composer = (Composer)object2;
                int n = ((Number)object3).intValue();
                // When the caller has not set the colour's bits (mask 6), the colour is compared
                // through the composer: a change adds 4, no change adds 2. The body is skipped
                // only if bits 0x13 equal 18. For example, 2 from this check plus 16 from the
                // caller skips, while n = 0 with an unchanged colour gives 2 and still draws.
                if ((n & 6) == 0) {
                    n |= composer.changed(l) ? 4 : 2;
                }
                if ((n & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the colour's change bits (mask 0xE) are forwarded, with 0x30 added.
                    ComponentsKt.FadingBox(l, 10, ((NativeProject)this.data).published, composer, n & 0xE | 0x30, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
