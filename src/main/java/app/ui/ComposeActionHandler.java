/*
 * Wraps a text, an action and Compose change flags into a two-argument function called with a
 * Composer. invoke casts its arguments, derives the flags and calls the composable picked by
 * variant, then returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.joingroup.LeadAdBanner;
import app.music.ui.HotspotComposables;
import app.panorama.PanoramaUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Adapter that dispatches on variant to one of eleven composables sharing the shape (text, action,
 * composer, flags). The variant is fixed at construction, so each instance always renders the same
 * composable. Kinds 3, 4, 5 and 9 are moved aside (ComposeActionHandler.2.java).
 */
public final class ComposeActionHandler implements Function2 {
    public final int variant;
    public final Function0 action;
    /**
     * Caller-supplied flags. Each call passes changed | 1 through u0.d_2.a0, so 4 goes in as 5
     * while 5 stays 5.
     */
    public final int changed;
    public final String text;

    /**
     * Argument order differs from field order: i is the flags value and i2 is the variant.
     */
    public ComposeActionHandler(String str, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // No case reads the value of obj2, so only the Composer and the stored fields decide what
        // is rendered.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = u0.d_2.a0(this.changed | 1);
                // BannerKt receives the method reference action::invoke and a Composer wrapped by
                // runtime.Composer.of. The HotspotComposables, PanoramaUtils and TextSizes calls
                // take the Function0 and the Composer directly.
                BannerKt.BannerTitle(this.text, this.action::invoke, runtime.Composer.of(composer), iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = u0.d_2.a0(this.changed | 1);
                BannerKt.WebBanner(this.text, this.action::invoke, runtime.Composer.of(composer2), iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = u0.d_2.a0(this.changed | 1);
                HotspotComposables.TextActionButton(this.text, this.action, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags7 = u0.d_2.a0(this.changed | 1);
                PanoramaUtils.VideoPlayerScreen(this.text, this.action, composer7, iUpdateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags8 = u0.d_2.a0(this.changed | 1);
                widgets.TextSizes.ReloadButton(this.text, this.action, composer8, iUpdateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags9 = u0.d_2.a0(this.changed | 1);
                HotspotComposables.ActionButton(this.text, this.action, composer9, iUpdateChangedFlags9);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags11 = u0.d_2.a0(this.changed | 1);
                // Case 10 and default make the same tappableImage call. So variants 3, 4, 5, 9, 11
                // and any other unlisted value render exactly like 10 in this class.
                LeadAdBanner.tappableImage(this.text, this.action, u0.o_2.of(composer11), iUpdateChangedFlags11);
                return Unit.INSTANCE;
            default:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags12 = u0.d_2.a0(this.changed | 1);
                LeadAdBanner.tappableImage(this.text, this.action, u0.o_2.of(composer12), iUpdateChangedFlags12);
                return Unit.INSTANCE;
        }
    }
}
