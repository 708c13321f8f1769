/*
 * Holds the app-wide page list and a counter as mutable state flows, each also exposed as a
 * read-only flow for observers; popLast drops the newest page from the list.
 */
package app.webbridge;

import app.collections.Intrinsics;

import flow.MutableStateFlow;
import flow.ReadonlyStateFlow;
import flow.UiStateFactory;

import java.util.List;

import containers.CollectionsKt;
import containers.EmptyCollections;

public abstract class PageStore {
    public static final MutableStateFlow pages = UiStateFactory.create(EmptyCollections.INSTANCE);
    public static final ReadonlyStateFlow pagesFlow = new ReadonlyStateFlow(pages);
    public static final MutableStateFlow counter = UiStateFactory.create(0);
    public static final ReadonlyStateFlow counterFlow = new ReadonlyStateFlow(counter);

    public static void popLast() {
        MutableStateFlow mutableStateFlow = pages;
        // An empty list is left as is, so no update is published.
        if (((List) mutableStateFlow.getValue()).isEmpty()) {
            return;
        }
        List list = (List) mutableStateFlow.getValue();
        Intrinsics.checkNotNullParameter(list, "<this>");
        int size = list.size() - 1;
        if (size < 0) {
            size = 0;
        }
        // Taking size minus one items keeps all but the last, so [a, b, c] becomes [a, b].
        List remaining = CollectionsKt.take(list, size);
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, remaining);
    }
}
