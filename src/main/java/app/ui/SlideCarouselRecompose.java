/*
 * Holds one carousel call's arguments so that Compose can re-run that call when it restarts the
 * group, choosing the function by kind.
 */
package app.ui;

import java.util.List;

/** Restart lambda of SlideCarousel: kinds 0 and 1 call ShowSlides again, kind 2 CarouselContent. */
public final class SlideCarouselRecompose implements I4.e_2 {
    public final List slides;
    public final boolean autoScroll;
    public final I4.c_2 onOpen;
    public final G0.q_2 modifier;
    public final int changed;
    public final int kind;

    public SlideCarouselRecompose(List slides, boolean autoScroll, I4.c_2 onOpen, G0.q_2 modifier, int changed, int kind) {
        this.slides = slides;
        this.autoScroll = autoScroll;
        this.onOpen = onOpen;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        // Only kind 2 is told apart: every other kind, not just 0 and 1, falls through to
        // ShowSlides.
        if (kind == 2) {
            // The saved changed flags, with the low bit set, pass through u0.d_2.a0. The changed
            // argument that the runtime supplies to h is not read.
            SlideCarousel.CarouselContent(slides, autoScroll, onOpen, modifier, (u0.o_2) composer, u0.d_2.a0(this.changed | 1));
        } else {
            SlideCarousel.ShowSlides(slides, autoScroll, onOpen, modifier, (u0.o_2) composer, u0.d_2.a0(this.changed | 1));
        }
        return v4.o_2.a;
    }
}
