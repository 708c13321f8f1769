/*
 * Fills a lazy vertical grid. b receives the grid scope and appends one header item when header is
 * not null, then one item per element of the list held in itemsState. A single ListItemContent,
 * built once per call over spanState, showEmpty, pageState and selectedState, is the content for
 * all list items.
 */
package app.ui;

import java.util.List;
import panorama.PanoramaGallery;

public final class BannerGridContent implements I4.c_2 {
    public final C0.c_2 header;
    public final u0.U_2 itemsState;
    public final PanoramaGallery spanState;
    public final boolean showEmpty;
    public final u0.U_2 pageState;
    public final u0.U_2 selectedState;

    public BannerGridContent(C0.c_2 composableSlot, u0.U_2 mutableStateHolder, PanoramaGallery panoramaGallery, boolean showEmpty, u0.U_2 mutableStateHolder2, u0.U_2 mutableStateHolder3) {
        this.header = composableSlot;
        this.itemsState = mutableStateHolder;
        this.spanState = panoramaGallery;
        this.showEmpty = showEmpty;
        this.pageState = mutableStateHolder2;
        this.selectedState = mutableStateHolder3;
    }

    @Override
    public final Object b(Object obj) {
        e0.h_2 lazyGridScope = (e0.h_2) obj;
        J4.j_2.e(lazyGridScope, "$this$LazyVerticalGrid");
        final C0.c_2 composableSlot = header;
        // Optional header item placed before the list items
        if (composableSlot != null) {
            ValueMapper valueMapper = new ValueMapper(4);
            HeaderBuilder headerBuilder = new HeaderBuilder(composableSlot, 0);
            final C0.c_2 composableSlot2 = new C0.c_2(-2075862398, headerBuilder, true);
            final E0.a itemKey = new E0.a(3, "home-banner");
            d0.g_2 itemContent = new d0.g_2(composableSlot2, 1);
            C0.c_2 composableSlot3 = new C0.c_2(-34608120, itemContent, true);
            e0.f_2 lazyGridItems = new e0.f_2(itemKey, new D0.a(7, valueMapper), new E0.a(4, null), composableSlot3);
            // A count of 1 is added here, before the list items are added below, so the header
            // comes first in the grid. The scope's A field is set only after the header is added.
            lazyGridScope.z.d(1, lazyGridItems);
            lazyGridScope.A = true;
        }
        // The list is read once per call, and its size fixes how many items are added. An empty
        // list adds zero items and leaves at most the header.
        List list = (List) itemsState.getValue();
        int size = list.size();
        ValueMapper valueMapper2 = new ValueMapper(5);
        app.lists.ListItemKey itemsProvider = new app.lists.ListItemKey(valueMapper2, 12, list);
        ListGetLambda listGetLambda = new ListGetLambda(1, list);
        final ListItemContent listItemContent = new ListItemContent(list, spanState, showEmpty, pageState, selectedState);
        C0.c_2 composableSlot4 = new C0.c_2(699646206, listItemContent, true);
        e0.f_2 lazyGridItems2 = new e0.f_2(itemsProvider, e0.g_2.x, listGetLambda, composableSlot4);
        lazyGridScope.z.d(size, lazyGridItems2);
        return v4.o_2.a;
    }
}
