/*
 * Composable lambda that draws a badge for a hotspot. Given a numeric value and a color, it
 * records which of the two changed. It then either draws ComposeHelpers.Badge, using the marker
 * shape looked up from the hotspot icon's name, or skips the group. Both values of $kind run the
 * same steps.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.joingroup.ComposeHelpers;
import app.offline.DownloadSaver;
import app.offline.NativeHotspot;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class DoubleArgLambda implements Function4 {
    public final int $kind;
    public final NativeHotspot hotspot;

    public DoubleArgLambda(NativeHotspot hotspot, int kind) {
        this.$kind = kind;
        this.hotspot = hotspot;
    }

    @Override
    public final Object invoke(Object valueArg, Object colorArg, Object composerArg, Object changedArg) {
        int kind = this.$kind;
        NativeHotspot hotspot = this.hotspot;
        switch (kind) {
            case 0:
                double value = ((Number) valueArg).doubleValue();
                long color = ((N0.s_2) colorArg).a;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                // A slot the caller left at 0 is filled here: 4 if the composer saw the value
                // change and 2 if not; the color slot gets 32 or 16 in the same way.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(value) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(color) ? 32 : 16;
                }
                // Skips only when the value reads unchanged (2), the color reads unchanged (16),
                // bit 128 is set, bit 0 is clear and the composer is skipping. A caller mask of 0
                // becomes 18, and 18 & 147 = 18, so Badge runs.
                if ((flags & 147) != 146 || !composer.getSkipping()) {
                    DownloadSaver.Companion companion = DownloadSaver.Companion;
                    String icon = hotspot.icon.name;
                    companion.getClass();
                    // Remaps the bits to Badge's parameter order: the color slot stays in 16 to 64
                    // and the value slot moves up six bits into 128 to 512. Flags of 18 therefore
                    // become 16 | 128 = 144.
                    ComposeHelpers.Badge(DownloadSaver.markerShapeOf(icon), color, value, composer, (flags & 112) | ((flags << 6) & 896));
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                double value2 = ((Number) valueArg).doubleValue();
                long color2 = ((N0.s_2) colorArg).a;
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.changed(value2) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= composer2.changed(color2) ? 32 : 16;
                }
                if ((flags2 & 147) != 146 || !composer2.getSkipping()) {
                    DownloadSaver.Companion companion2 = DownloadSaver.Companion;
                    String icon2 = hotspot.icon.name;
                    companion2.getClass();
                    ComposeHelpers.Badge(DownloadSaver.markerShapeOf(icon2), color2, value2, composer2, (flags2 & 112) | ((flags2 << 6) & 896));
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
