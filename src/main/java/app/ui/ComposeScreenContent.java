/*
 * Renders one of three small composable bodies, chosen by mode. Mode 0 shows an action button
 * wired to the Action held in data, mode 1 draws a box whose style follows the ViewMode in data,
 * and any other mode draws the String in data as faded blue text. Each branch first checks the
 * caller's changed flags and skips its body through skipToGroupEnd when they allow it.
 */
package app.ui;

import kotlin.Unit;
import app.ui.functions.Action;
import functions.ComposableContent;
import graphics.ThemeColors;
import app.music.ui.HotspotComposables;
import app.material.TextRuntime;
import runtime.Composer;
import app.panorama.PanoramaUtils;

public final class ComposeScreenContent implements ComposableContent {
    public final int mode;
    public final Object data;

    public ComposeScreenContent(int i, Object obj) {
        this.mode = i;
        this.data = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long textColor;
        long fontSize;
        int i = this.mode;
        if (i != 0) {
            Composer composer = Composer.of(obj);
            // Low two bits equal to 2 mark the inputs as unchanged. Together with getSkipping(),
            // that lets the composer keep the previous output instead of recomposing.
            if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                switch (i) {
                    case 1:
                        // GRID gets the borderless box and every other mode gets the blue stroke
                        // box. Each sits in its own replace group, so switching modes swaps the
                        // emitted content as a unit.
                        if (((ViewMode) this.data) == ViewMode.GRID) {
                            composer.startReplaceGroup(-164974572);
                            ComponentsKt.BorderlessBox(0L, 16, app.compose.Composer.of(composer), 48);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-164905721);
                            ComponentsKt.StrokeBox(ThemeColors.BlueColor, 15, app.compose.Composer.of(composer), 54, 0);
                            composer.endGroup(false);
                        }
                        return Unit.INSTANCE;
                    default:
                        // The text colour is the blue theme colour at 30% alpha, and the size is
                        // 15 sp.
                        textColor = ThemeColors.Alpha(0.3f, ThemeColors.BlueColor);
                        fontSize = PanoramaUtils.toSp(15);
                        TextRuntime.text((String) this.data, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                        return Unit.INSTANCE;
                }
            }
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Composer composer2 = Composer.of(obj);
        if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
            HotspotComposables.ActionButton("去项目列表", (Action) this.data, composer2, 6);
            return Unit.INSTANCE;
        }
        composer2.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
