package app.ui;

import base.Unit;
import callbacks.Action;
import callbacks.ComposableContent;
import graphics.ThemeColors;
import app.music.ui.HotspotComposables;
import material.TextRuntime;
import runtime.Composer;
import app.panorama.PanoramaUtils;

/**
 * Mode 0 takes an Action for the button, any other mode a ViewMode (mode 2, a String for the
 * text, is PlaceholderContent).
 */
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
            Composer composer = (Composer) obj;
            // Low two bits equal to 2 mean the arguments are unchanged. The body is skipped only
            // when the composer is also skipping.
            if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                switch (i) {
                    default:
                        if (((ViewMode) this.data) == ViewMode.GRID) {
                            // Each branch has its own group key, so switching between grid and
                            // list replaces the slots instead of reusing them.
                            composer.startReplaceGroup(-164974572);
                            ComponentsKt.BorderlessBox(0L, 16, composer, 48);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-164905721);
                            ComponentsKt.StrokeBox(ThemeColors.BlueColor, 15, composer, 54, 0);
                            composer.endGroup(false);
                        }
                        return Unit.INSTANCE;
                }
            }
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Composer composer2 = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
            HotspotComposables.ActionButton("去项目列表", (Action) this.data, composer2, 6);
            return Unit.INSTANCE;
        }
        composer2.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
