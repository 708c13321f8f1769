/*
 * Handles one action on an offline package row by picking export or retry from the row's action
 * list and running it. Export calls OfflinePackageScreens.copyPackageFile when exportUri holds no
 * value and storage access allows it. Otherwise it records the package in permissionRequested and
 * calls the navigator with the storage permission name. Retry drops the package id from the items
 * set and passes a RetryPackageTask along with the scope. Both paths read and write the same
 * sceneState and selectedState holders.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import app.offline.OfflinePackage;
import app.offline.OfflinePackageStore;
import app.offline.OfflineRowState;
import app.offline.TaskAction;
import app.offline.TransferMode;
import app.util.UiHelpers;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Set;

public final class ExportAction implements I4.a {
    public final OfflineRowState state;
    public final OfflinePackage store;
    public final CoroutineScope scope;
    public final Context context;
    public final d.h_2 navigator;
    public final u0.U_2 exportUri;
    public final u0.U_2 permissionRequested;
    public final OfflinePackageStore pendingAction;
    public final u0.U_2 sceneState;
    public final u0.U_2 selectedState;
    public final u0.U_2 targetPath;
    public final u0.U_2 itemsState;

    public ExportAction(
            OfflineRowState offlineRowState,
            OfflinePackage offlinePackage,
            CoroutineScope coroutineScope,
            Context context,
            d.h_2 navigator,
            u0.U_2 mutableState,
            u0.U_2 mutableState2,
            OfflinePackageStore offlinePackageStore,
            u0.U_2 mutableState3,
            u0.U_2 mutableState4,
            u0.U_2 mutableState5,
            u0.U_2 mutableState6) {
        this.state = offlineRowState;
        this.store = offlinePackage;
        this.scope = coroutineScope;
        this.context = context;
        this.navigator = navigator;
        this.exportUri = mutableState;
        this.permissionRequested = mutableState2;
        this.pendingAction = offlinePackageStore;
        this.sceneState = mutableState3;
        this.selectedState = mutableState4;
        this.targetPath = mutableState5;
        this.itemsState = mutableState6;
    }

    @Override
    public final Object a() {
        // EXPORT is checked before RETRY, so a row listing both, such as [RETRY, EXPORT], exports.
        // A row listing neither leaves mode null, and the method returns without touching any
        // state.
        TransferMode mode = null;
        TaskAction taskAction = TaskAction.EXPORT;
        List list = this.state.actions;
        if (list.contains(taskAction)) {
            mode = TransferMode.EXPORT;
        } else if (list.contains(TaskAction.RETRY)) {
            mode = TransferMode.RETRY;
        }
        if (mode != null) {
            CoroutineScope coroutineScope = this.scope;
            OfflinePackageStore offlinePackageStore = this.pendingAction;
            OfflinePackage store = this.store;
            u0.U_2 mutableState = this.selectedState;
            switch (mode) {
                case EXPORT:
                    float f = OfflinePackageScreens.listItemHeight;
                    u0.U_2 mutableState2 = this.exportUri;
                    // Export only starts while exportUri holds null; once it holds a value, this
                    // branch does nothing.
                    if (((String) mutableState2.getValue()) == null) {
                        Context context = this.context;
                        // Storage permission is only needed below Android 10
                        if (Build.VERSION.SDK_INT >= 29 || UiHelpers.getPermissionStatus(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                            // This branch is reached on API 29 and newer without consulting the
                            // status at all, and below that only when getPermissionStatus returns
                            // 0.
                            OfflinePackageScreens.copyPackageFile(
                                    offlinePackageStore,
                                    coroutineScope,
                                    this.sceneState,
                                    mutableState,
                                    mutableState2,
                                    context,
                                    this.targetPath,
                                    store);
                        } else {
                            // The package waiting on the permission is remembered before launch is
                            // called with the permission name.
                            this.permissionRequested.setValue(store);
                            this.navigator.launch(
                                    "android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                    }
                    break;
                case RETRY:
                    float f2 = OfflinePackageScreens.listItemHeight;
                    u0.U_2 mutableState3 = this.itemsState;
                    // SetsKt.minus builds a new set without store.id and that set is assigned, so
                    // the state receives a fresh instance even when the id was absent; for example
                    // {p1, p2} minus p2 gives {p1}.
                    mutableState3.setValue(kotlin.collections.SetsKt.minus(
                            (Set) mutableState3.getValue(),
                            store.id));
                    // The RetryPackageTask receives itemsState after the id was removed, together
                    // with sceneState and selectedState, so its updates land in the same holders
                    // the export path uses.
                    S4.C_2.v(coroutineScope, null, null, new RetryPackageTask(
                            offlinePackageStore,
                            store,
                            mutableState3,
                            this.sceneState,
                            mutableState,
                            null), 3);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
