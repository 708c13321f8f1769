/*
 * Shows a list of slides as a paged strip with optional auto scrolling and page dots. ShowSlides
 * checks the slide count through ViewModeFactory.forSlideCount: a HIDDEN result emits nothing, and
 * any other result passes the arguments to CarouselContent. CarouselContent caches a page-count
 * provider and an auto-scroll effect. It then builds a clipped box holding the pager and, in
 * CAROUSEL mode, adds one dot per slide. Both methods decode the changed mask into a dirty mask,
 * and each registers a SlideCarouselRecompose with its inputs and a distinct last argument of 0, 1
 * or 2.
 */
package app.ui;

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.List;

public abstract class SlideCarousel {
    // Color of the inactive page indicator dots: light gray at 40% alpha.
    public static final long dimColor = N0.s_2.b(0.4F, N0.I_2.c(4292467161L));

    public static final void ShowSlides(List slides, boolean autoScroll, I4.c_2 onOpen, G0.q_2 modifier, u0.o_2 composer, int changed) {
        composer.Z(-458261910);
        // Each parameter owns a bit field in changed and dirty: slides 0x6, autoScroll 0x30,
        // onOpen 0x180 and modifier 0xc00. When the caller leaves a field zero, the code asks the
        // composer and stores 4, 32 or 256 for a reported change, otherwise 2, 16 or 128.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(slides) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(autoScroll) ? 32 : 16;
        }
        // The modifier field is forced to 0xc00 whatever changed holds, so the modifier argument
        // never affects the skip test.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.i(onOpen) ? 256 : 128) : dirty) | 0xc00;
        // 0x493 masks bit 0 and the lower bit of each field. 1170 (0x492) matches only when bit 0
        // is clear and bits 2, 16, 128 and 1024 are all set. If composer.D() is also true, only
        // composer.R() runs.
        if ((dirtyAll & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            // In this branch the incoming modifier is replaced by G0.n_2.a, and that value is what
            // reaches CarouselContent and the restart lambda.
            modifier = G0.n_2.a;
            int size = slides.size();
            if (app.offline.ViewModeFactory.forSlideCount(size) == app.offline.ViewMode.HIDDEN) {
                // Nothing to show; only register the restart lambda.
                u0.i0_2 hiddenScope = composer.v();
                if (hiddenScope != null) {
                    hiddenScope.d(new SlideCarouselRecompose(slides, autoScroll, onOpen, modifier, changed, 0));
                }
                // Returning here skips the composer.V / q(false) pair and the registration at the
                // end of the method.
                return;
            }
            composer.V(949433857, slides.size());
            // dirtyAll & 0x1ffe keeps bits 1 through 12, which cover all four fields, and clears
            // bit 0.
            CarouselContent(slides, autoScroll, onOpen, modifier, composer, dirtyAll & 0x1ffe);
            // Closes the group opened by composer.V above, so the two calls must stay paired.
            composer.q(false);
        }
        G0.q_2 usedModifier = modifier;
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new SlideCarouselRecompose(slides, autoScroll, onOpen, usedModifier, changed, 1));
        }
    }

    public static final void CarouselContent(List list, boolean autoScroll, I4.c_2 onOpen, G0.q_2 modifier, u0.o_2 composer, int changed) {
        composer.Z(309064057);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(autoScroll) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onOpen) ? 256 : 128;
        }
        // Unlike ShowSlides, the modifier field here is filled from composer.g, so the modifier
        // takes part in the skip test below.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            int size = list.size();
            app.offline.ViewMode mode = app.offline.ViewModeFactory.forSlideCount(size);
            app.offline.ViewMode carousel = app.offline.ViewMode.CAROUSEL;
            // Start in the middle of a long virtual page range so the carousel can loop both ways.
            int initialPage = mode == carousel ? size * 500 : 0;
            composer.X(-406154254);
            boolean sizeChanged = composer.e(size);
            Object cachedPageCount = composer.M();
            u0.O_2 empty = u0.l_2.a;
            // The provider is rebuilt when composer.e(size) returns true or nothing is cached yet,
            // so the page count follows the list length.
            if (sizeChanged || cachedPageCount == empty) {
                cachedPageCount = new PageCountProvider(size);
                composer.h0(cachedPageCount);
            }
            I4.a pageCount = (I4.a) cachedPageCount;
            composer.q(false);
            // With 4 slides in CAROUSEL mode the pager starts at page 2000, which maps to slide 0;
            // any other mode starts at page 0.
            g0.d_2 pagerState = g0.K_2.b(initialPage, pageCount, composer, 2);
            kotlinx.coroutines.flow.StateFlow lifecycleState = ((androidx.lifecycle.LifecycleOwner) composer.l(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle().getCurrentStateFlow();
            boolean resumed;
            // resumed is true only when the state read from the owner's current state flow is
            // RESUMED or later in Lifecycle.State order.
            if (((androidx.lifecycle.Lifecycle.State) u0.d_2.w(lifecycleState, composer).getValue())
                    .compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) >= 0) {
                resumed = true;
            } else {
                resumed = false;
            }
            boolean scrolling = pagerState.j.e();
            Object cachedScope = composer.M();
            kotlinx.coroutines.CoroutineScope coroutineScope = ((u0.v_2) (cachedScope == empty ? B.p_2.k(u0.d_2.A(composer), composer) : cachedScope)).g;
            // These four values key the auto-scroll effect. The effect object is rebuilt when the
            // autoScroll field equals 32, or when size, resumed, scrolling, pagerState or
            // coroutineScope is reported changed.
            Object[] effectKeys = {size, autoScroll, resumed, scrolling};
            composer.X(-406131550);
            boolean invalid = (dirty & 0x70) == 32 | composer.e(size) | composer.h(resumed) | composer.h(scrolling) | composer.g(pagerState) | composer.i(coroutineScope);
            Object cachedEffect = composer.M();
            if (invalid || cachedEffect == empty) {
                cachedEffect = new CarouselAutoScroll(size, autoScroll, resumed, scrolling, pagerState, coroutineScope, null);
                composer.h0(cachedEffect);
            }
            I4.e_2 autoScrollEffect = (I4.e_2) cachedEffect;
            composer.q(false);
            u0.d_2.h(effectKeys, autoScrollEffect, composer);
            int currentPage = pagerState.j();
            // Map the virtual page back to a slide index.
            int selected;
            // For example, page 2001 with 4 slides gives 1, and page -1 gives -1 % 4 = -1, which
            // is corrected to 3. A size of 0 yields 0 and avoids a division by zero.
            if (size <= 0) {
                selected = 0;
            } else {
                selected = currentPage % size;
                if (selected < 0) {
                    selected += size;
                }
            }
            G0.q_2 sized = androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                    3.0F);
            // radius is also reused below as the fourth padding value of the dot row.
            float radius = 12;
            G0.q_2 clipped = android.support.v4.media.session.b_2.o(sized, j0.e_2.a(radius));
            composer.X(-406104906);
            Object cachedSemantics = composer.M();
            // The semantics lambda is created on the first pass and reused afterwards, since it
            // takes no inputs from this call.
            if (cachedSemantics == empty) {
                cachedSemantics = new S4.u_2(22);
                composer.h0(cachedSemantics);
            }
            I4.c_2 semantics = (I4.c_2) cachedSemantics;
            composer.q(false);
            G0.q_2 boxModifier = l1.l_2.a(clipped, true, semantics);
            c1.F_2 boxPolicy = c0.o_2.e(G0.b_2.g, false);
            int keyHash = composer.P;
            u0.e0_2 locals = composer.n();
            G0.q_2 materialized = G0.a.d(boxModifier, composer);
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            // composer.O chooses between composer.m(nodeFactory) and composer.k0(). The W calls
            // that follow pass boxPolicy, locals and materialized, and composer.q(true) near the
            // end closes this node.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            e1.h_2 setMeasurePolicy = e1.i_2.e;
            u0.d_2.W(setMeasurePolicy, boxPolicy, composer);
            e1.h_2 setLocals = e1.i_2.d;
            u0.d_2.W(setLocals, locals, composer);
            e1.h_2 setKeyHash = e1.i_2.f;
            if (composer.O || !J4.j_2.a(composer.M(), keyHash)) {
                B.p_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            e1.h_2 setModifier = e1.i_2.c;
            u0.d_2.W(setModifier, materialized, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Swiping is enabled only in CAROUSEL mode, the same condition that adds the dots.
            boolean swipeEnabled = app.offline.ViewModeFactory.forSlideCount(size) == carousel;
            G0.n_2 emptyModifier = G0.n_2.a;
            // PagerImageItem receives the list, size and onOpen for the pager's item content.
            app.camera.CommonKt.drawVideoPlayer(pagerState, androidx.compose.foundation.layout.c_2.c, null, null, 0, 0.0F, null, null, swipeEnabled, false, null,
                    null, null, C0.h_2.b(-258792879, new PagerImageItem(list, size, onOpen), composer), composer, 48, 3072, 7932);
            composer.X(-355747270);
            if (app.offline.ViewModeFactory.forSlideCount(size) == carousel) {
                // Page indicator dots, one per slide
                G0.q_2 dotsPosition = androidx.compose.foundation.layout.a.n(boxScope.a(emptyModifier, G0.b_2.C), 0.0F, 0.0F, 0.0F, radius, 7);
                composer.X(-355739909);
                Object cachedClearSemantics = composer.M();
                if (cachedClearSemantics == empty) {
                    cachedClearSemantics = new S4.u_2(23);
                    composer.h0(cachedClearSemantics);
                }
                I4.c_2 clearSemantics = (I4.c_2) cachedClearSemantics;
                composer.q(false);
                G0.q_2 rowModifier = dotsPosition.e(new ClearAndSetSemanticsElement((kotlin.jvm.functions.Function1) clearSemantics));
                float activeDotSize = 8;
                c0.W_2 rowPolicy = c0.V_2.a(c0.j_2.g(activeDotSize), G0.b_2.Z, composer, 54);
                int rowKeyHash = composer.P;
                u0.e0_2 rowLocals = composer.n();
                G0.q_2 rowMaterialized = G0.a.d(rowModifier, composer);
                composer.b0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.k0();
                }
                u0.d_2.W(setMeasurePolicy, rowPolicy, composer);
                u0.d_2.W(setLocals, rowLocals, composer);
                if (composer.O || !J4.j_2.a(composer.M(), rowKeyHash)) {
                    B.p_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                u0.d_2.W(setModifier, rowMaterialized, composer);
                composer.X(-265787974);
                // The dot at selected is 8 wide and ACCENT colored, and every other dot is 6 wide
                // and dimColor. Because selected lies in 0 to size - 1 whenever size > 0, exactly
                // one dot stands out.
                for (int index = 0; index < size; index++) {
                    boolean isSelected = index == selected;
                    c0.o_2.a(androidx.compose.foundation.a.a(android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.j(emptyModifier,
                            isSelected ? activeDotSize : 6), j0.e_2.a), isSelected ? AnimationConstants.ACCENT : dimColor, N0.I_2.a_3), composer, 0);
                }
                // q(false) closes the X group around the loop, and q(true) closes the row node
                // opened by b0.
                composer.q(false);
                composer.q(true);
            }
            // These close the X group opened before the CAROUSEL check and the box node opened
            // earlier by b0.
            composer.q(false);
            composer.q(true);
        }
        // Every path through this method reaches this registration, including the skip branch.
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new SlideCarouselRecompose(list, autoScroll, onOpen, modifier, changed, 2));
        }
    }
}
