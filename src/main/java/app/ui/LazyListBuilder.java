/*
 * Fills a lazy column with one interval of project rows: it reads the current package list from
 * the UI state, then pairs a key selector, a content-type selector and a row composable that
 * receives every shared state and callback.
 */
package app.ui;

import android.content.Context;

import java.util.List;

import app.lazylist.ListContent;
import app.lazylist.ListInterval;
import app.lists.ListItemKey;
import app.offline.OfflinePackageStore;
import app.offline.OfflinePackagesUiState;
import kotlinx.coroutines.CoroutineScope;
import app.tasks.SelectorLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListBuilder implements I4.c_2 {
    /**
     * Every field, uiState included, is handed to ProjectListItem unchanged; only uiState is also
     * read by this builder itself.
     */
    public final u0.U_2 uiState;
    public final OfflinePackageStore store;
    public final u0.U_2 expandedState;
    public final u0.U_2 menuState;
    public final u0.U_2 dialogState;
    public final String label;
    public final I4.a onBack;
    public final I4.a onRefresh;
    public final Context context;
    public final d.h_2 launcher;
    public final CoroutineScope scope;
    public final u0.U_2 renameState;
    public final u0.U_2 deleteState;
    public final u0.U_2 progressState;
    public final u0.U_2 errorState;
    public final u0.U_2 downloadState;
    public final u0.U_2 selectedState;

    public LazyListBuilder(u0.U_2 uiState, OfflinePackageStore store, u0.U_2 expandedState, u0.U_2 menuState, u0.U_2 dialogState, String label, I4.a onBack, I4.a onRefresh, Context context, d.h_2 launcher, CoroutineScope scope, u0.U_2 renameState, u0.U_2 deleteState, u0.U_2 progressState, u0.U_2 errorState, u0.U_2 downloadState, u0.U_2 selectedState) {
        this.uiState = uiState;
        this.store = store;
        this.expandedState = expandedState;
        this.menuState = menuState;
        this.dialogState = dialogState;
        this.label = label;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.context = context;
        this.launcher = launcher;
        this.scope = scope;
        this.renameState = renameState;
        this.deleteState = deleteState;
        this.progressState = progressState;
        this.errorState = errorState;
        this.downloadState = downloadState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object b(Object receiver) {
        ListContent LazyColumn = (ListContent) receiver;
        // Throws if the receiver is null, before any state is read.
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        u0.U_2 mutableState = this.uiState;
        // The list read here decides the item count and is the same list captured by the key,
        // content-type and row builders.
        List list = ((OfflinePackagesUiState) mutableState.getValue()).packages;
        int size = list.size();
        ListItemKey itemKey = new ListItemKey(new SelectorLambda(29), 11, list);
        ListContentType contentType = new ListContentType(0, list);
        ProjectListItem projectListItem = new ProjectListItem(list, mutableState, this.store, this.expandedState, this.menuState, this.dialogState, this.label, this.onBack, this.onRefresh, this.context, this.launcher, this.scope, this.renameState, this.deleteState, this.progressState, this.errorState, this.downloadState, this.selectedState);
        C0.c_2 itemContent = new C0.c_2(-632812321, projectListItem, true);
        ListInterval interval = new ListInterval(itemKey, contentType, itemContent);
        // The interval is inserted at the index equal to the package count, so the intervals list
        // must already hold at least that many entries or add throws IndexOutOfBoundsException.
        LazyColumn.intervals.add(size, interval);
        return Unit.INSTANCE;
    }
}
