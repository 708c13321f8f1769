package app.ui;

import android.content.Context;
import composable.ComposableBlock;
import functions.ValueChangeAction;
import items.ItemsProvider;
import keys.ItemKey;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lazylist.ItemContent;
import lazylist.LazyListItem;
import lazylist.ListContentScope;
import navigation.Navigator;
import observable.StateHolder;
import panorama.PanoramaGallery;

import java.util.List;

/**
 * Fills the home list with an optional header row, then one row per element of the items state.
 */
public final class HomeListBuilder implements ValueChangeAction {
    public final ComposableBlock header;
    public final StateHolder itemsState;
    public final PanoramaGallery config;
    public final boolean showBanner;
    public final Context context;
    public final Navigator navigator;
    public final StateHolder filterState;
    public final StateHolder selectionState;
    public final StateHolder loadingState;
    public final StateHolder errorState;

    public HomeListBuilder(
            ComposableBlock composableLambda,
            StateHolder itemsState,
            PanoramaGallery config,
            boolean showBanner,
            Context context,
            Navigator navigator,
            StateHolder mutableState3,
            StateHolder mutableState4,
            StateHolder mutableState5,
            StateHolder mutableState6) {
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
    public final Object apply(Object obj) {
        // A null scope throws at the parameter check.
        ListContentScope LazyColumn = (ListContentScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        ComposableBlock composableLambda = this.header;
        // Without a header, the first list row comes straight from the items state, and no
        // placeholder is added.
        if (composableLambda != null) {
            ComposableBlock headerContent =
                    new ComposableBlock(2062928049, new HeaderLambda(composableLambda, 1), true);
            // Single banner item with a fixed key and no content type
            LazyColumn.intervals.addItem(
                    1,
                    new LazyListItem(
                            new ItemKey(1, "home-banner"),
                            new ItemKey(2, null),
                            new ComposableBlock(-1010194746, new ItemContent(headerContent, 0), true)));
        }
        // The list is read once. The same instance supplies the row count, keys, item lookup and
        // content, so all four agree within one pass even if the state changes later. An empty
        // list adds no rows, while the header still shows.
        List list = (List) this.itemsState.getValue();
        ItemKeyFunction key = new ItemKeyFunction(6);
        LazyColumn.intervals.addItem(
                list.size(),
                new LazyListItem(
                        new ItemsProvider(key, 13, list),
                        new ListGetLambda(2, list),
                        new ComposableBlock(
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
