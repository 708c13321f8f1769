package app.ui;

import android.content.Context;

import java.util.List;

import androidx.compose.runtime.MutableState;
import app.compose.TrackedLambda;
import app.launch.ResultLauncher;
import app.lazylist.ListContent;
import app.lazylist.ListInterval;
import app.lists.ListItemKey;
import app.offline.OfflinePackageStore;
import app.offline.OfflinePackagesUiState;
import app.scope.UiScope;
import app.tasks.SelectorLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the LazyColumn body as a single interval that covers every offline package and passes all
 * the captured state to each row.
 */
public final class LazyListBuilder implements Function1 {
    public final MutableState uiState;
    public final OfflinePackageStore store;
    public final MutableState expandedState;
    public final MutableState menuState;
    public final MutableState dialogState;
    public final String label;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Context context;
    public final ResultLauncher launcher;
    public final UiScope scope;
    public final MutableState renameState;
    public final MutableState deleteState;
    public final MutableState progressState;
    public final MutableState errorState;
    public final MutableState downloadState;
    public final MutableState selectedState;

    public LazyListBuilder(MutableState uiState, OfflinePackageStore store, MutableState expandedState, MutableState menuState, MutableState dialogState, String label, Function0 onBack, Function0 onRefresh, Context context, ResultLauncher launcher, UiScope scope, MutableState renameState, MutableState deleteState, MutableState progressState, MutableState errorState, MutableState downloadState, MutableState selectedState) {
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
    public final Object invoke(Object receiver) {
        ListContent LazyColumn = (ListContent) receiver;
        // Throws at once if the receiver is null, before any state is read.
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        MutableState mutableState = this.uiState;
        // The package list is read once here. Size, keys, content types and rows all use this same
        // list, so they agree for this pass.
        List list = ((OfflinePackagesUiState) mutableState.getValue()).packages;
        int size = list.size();
        ListItemKey itemKey = new ListItemKey(new SelectorLambda(29), 11, list);
        ListContentType contentType = new ListContentType(0, list);
        ProjectListItem projectListItem = new ProjectListItem(list, mutableState, this.store, this.expandedState, this.menuState, this.dialogState, this.label, this.onBack, this.onRefresh, this.context, this.launcher, this.scope, this.renameState, this.deleteState, this.progressState, this.errorState, this.downloadState, this.selectedState);
        TrackedLambda itemContent = new TrackedLambda(-632812321, projectListItem, true);
        ListInterval interval = new ListInterval(itemKey, contentType, itemContent);
        // size is the package count read above, so the interval spans exactly those items.
        LazyColumn.intervals.add(size, interval);
        return Unit.INSTANCE;
    }
}
