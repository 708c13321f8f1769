/*
 * Page-content lambda for a horizontal pager. It takes the page index, looks up the CarouselItem
 * at that index in $pages and draws it in one of two ways. Video items go to showToggleRow along
 * with whether this page is the pager's current page and the prev and next callbacks. Other items
 * go to showImageItem with $initialPage and a click callback. That callback is an ActionCallback2
 * built around $onPageEnter and the item, and it is kept in composition so it is rebuilt only when
 * either of those changes.
 */
package app.ui;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import app.camera.CaptureRequestUtilsKt;
import app.offline.NativeMedia;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class PagerContent implements Function4 {
    public final List $pages;
    public final PagerState $pagerState;
    public final Function0 $onPrev;
    public final Function0 $onNext;
    public final int $initialPage;
    public final Function1 $onPageEnter;

    public PagerContent(final List $pages, final PagerState $pagerState,
                        final Function0 $onPrev, final Function0 $onNext,
                        final int $initialPage, final Function1 $onPageEnter) {
        this.$pages = $pages;
        this.$pagerState = $pagerState;
        this.$onPrev = $onPrev;
        this.$onNext = $onNext;
        this.$initialPage = $initialPage;
        this.$onPageEnter = $onPageEnter;
    }

    @Override
    public final Object invoke(final Object pagerScope, final Object n, final Object composer, final Object n2) {
        final PagerScope pagerState = (PagerScope) pagerScope;
        // The index must lie within $pages; List.get throws for any index outside it.
        final int intValue = ((Number) n).intValue();
        final Composer composer2 = (Composer) composer;
        Intrinsics.checkNotNullParameter((Object) pagerState, "$this$HorizontalPager");
        final CarouselItem item = (CarouselItem) this.$pages.get(intValue);
        final boolean video = item.video;
        final NativeMedia media = item.media;
        if (video) {
            // Each branch runs inside its own replace group with a distinct key, so switching an
            // index between video and image does not mix up what each branch has stored.
            composer2.startReplaceGroup(-638039423);
            // True only for the page the pager currently shows, so only that video page is told it
            // is active.
            CaptureRequestUtilsKt.showToggleRow(media, this.$pagerState.getCurrentPage() == intValue, this.$onPrev, this.$onNext, composer2, 0);
            composer2.endReplaceGroup();
        } else {
            composer2.startReplaceGroup(-637723967);
            composer2.startReplaceGroup(2057640733);
            final Function1 onPageEnter = this.$onPageEnter;
            final boolean changed = composer2.changed((Object) onPageEnter) | composer2.changed((Object) item);
            Object rememberedValue = composer2.rememberedValue();
            // Rebuilds the callback when onPageEnter or item differ from the last composition, or
            // when nothing has been stored yet; otherwise the stored instance is reused.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionCallback2(onPageEnter, 5, item);
                composer2.updateRememberedValue(rememberedValue);
            }
            final Function0 onClick = (Function0) rememberedValue;
            composer2.endReplaceGroup();
            // Passes $initialPage, the same for every page, rather than this page's index.
            CaptureRequestUtilsKt.showImageItem(media, this.$initialPage, onClick, composer2, 0);
            composer2.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
