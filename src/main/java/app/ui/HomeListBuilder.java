/*
 * Fills a lazy column for the home list with an optional header item followed by one item per
 * entry of the current items list. When a header is present, it is wrapped by HeaderBuilder and
 * added before the entries so it sits above them. Each entry's key, value and content are built
 * from the same list snapshot. The content also receives the config, the banner flag, the context,
 * the navigator and the four state holders.
 */
package app.ui;

import android.content.Context;
import C0.c_2;
import app.lists.ListItemKey;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lazylist.LazyListItem;
import lazylist.ListContentScope;
import u0.U_2;
import panorama.PanoramaGallery;

import java.util.List;

public final class HomeListBuilder implements I4.c_2 {
    public final c_2 header;
    public final U_2 itemsState;
    public final PanoramaGallery config;
    public final boolean showBanner;
    public final Context context;
    public final d.h_2 navigator;
    public final U_2 filterState;
    public final U_2 selectionState;
    public final U_2 loadingState;
    public final U_2 errorState;

    public HomeListBuilder(
            c_2 composableLambda,
            U_2 itemsState,
            PanoramaGallery config,
            boolean showBanner,
            Context context,
            d.h_2 navigator,
            U_2 mutableState3,
            U_2 mutableState4,
            U_2 mutableState5,
            U_2 mutableState6) {
        this.header = composableLambda;
        this.itemsState = itemsState;
        this.config = config;
        this.showBanner = showBanner;
        this.context = context;
        this.navigator = navigator;
        this.filterState = mutableState3;
        this.selectionState = mutableState4;
        this.loadingState = mutableState5;
        this.errorState = mutableState6;
    }

    @Override
    public final Object b(Object obj) {
        ListContentScope LazyColumn = (ListContentScope) obj;
        // A null receiver fails here, with the receiver name in the message, before any item is
        // added.
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        c_2 composableLambda = this.header;
        // With a null header no banner item is added, and the column starts with the first entry.
        if (composableLambda != null) {
            c_2 headerContent =
                    new c_2(2062928049, new HeaderBuilder(composableLambda, 1), true);
            // Single banner item with a fixed key and no content type
            LazyColumn.intervals.addItem(
                    1,
                    new LazyListItem(
                            new E0.a(1, "home-banner"),
                            new E0.a(2, null),
                            new c_2(-1010194746, new d0.g_2(headerContent, 0), true)));
        }
        // The list is read once, so the count, ListItemKey, ListGetLambda and ItemContentWithLabel
        // all index the same snapshot. An empty list adds an interval of zero items.
        List list = (List) this.itemsState.getValue();
        ValueMapper key = new ValueMapper(6);
        LazyColumn.intervals.addItem(
                list.size(),
                new LazyListItem(
                        new ListItemKey(key, 13, list),
                        new ListGetLambda(2, list),
                        new c_2(
                                -632812321,
                                new ItemContentWithLabel(
                                        list,
                                        this.config,
                                        this.showBanner,
                                        this.context,
                                        this.navigator,
                                        this.filterState,
                                        this.selectionState,
                                        this.loadingState,
                                        this.errorState),
                                true)));
        return Unit.INSTANCE;
    }
}
