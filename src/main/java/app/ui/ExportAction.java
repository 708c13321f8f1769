package app.ui;

import android.content.Context;
import android.os.Build;
import app.offline.OfflinePackage;
import app.offline.OfflinePackageStore;
import app.offline.OfflineRowState;
import app.offline.TaskAction;
import app.offline.TransferMode;
import app.util.UiHelpers;
import collections.SetUtils;
import functions.Action;
import kotlin.Unit;
import navigation.Navigator;
import observable.StateHolder;
import scope.TaskScope;
import tasks.TaskLauncher;

import java.util.List;
import java.util.Set;

/**
 * Handles one offline package row. It starts an export or a retry, based on the actions the row
 * lists.
 */
public final class ExportAction implements Action {
    public final OfflineRowState state;
    public final OfflinePackage store;
    public final TaskScope scope;
    public final Context context;
    public final Navigator navigator;
    public final StateHolder exportUri;
    public final StateHolder permissionRequested;
    public final OfflinePackageStore pendingAction;
    public final StateHolder sceneState;
    public final StateHolder selectedState;
    public final StateHolder targetPath;
    public final StateHolder itemsState;

    public ExportAction(
            OfflineRowState offlineRowState,
            OfflinePackage offlinePackage,
            TaskScope coroutineScope,
            Context context,
            Navigator navigator,
            StateHolder mutableState,
            StateHolder mutableState2,
            OfflinePackageStore offlinePackageStore,
            StateHolder mutableState3,
            StateHolder mutableState4,
            StateHolder mutableState5,
            StateHolder mutableState6) {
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
    public final Object run() {
        // EXPORT wins when the row lists both EXPORT and RETRY. With neither, run does nothing and
        // still returns Unit.
        TransferMode mode = null;
        TaskAction taskAction = TaskAction.EXPORT;
        List list = this.state.actions;
        if (list.contains(taskAction)) {
            mode = TransferMode.EXPORT;
        } else if (list.contains(TaskAction.RETRY)) {
            mode = TransferMode.RETRY;
        }
        if (mode != null) {
            TaskScope coroutineScope = this.scope;
            OfflinePackageStore offlinePackageStore = this.pendingAction;
            OfflinePackage store = this.store;
            StateHolder mutableState = this.selectedState;
            switch (mode) {
                case EXPORT:
                    float f = SelectionUtils.listItemHeight;
                    StateHolder mutableState2 = this.exportUri;
                    // An export starts only while no export URI is held. A non-null value makes
                    // this a no-op.
                    if (((String) mutableState2.getValue()) == null) {
                        // Below Android 10 the copy runs only when the write permission status is
                        // 0. Otherwise a permission request is launched instead of copying.
                        Context context = this.context;
                        // Storage permission is only needed below Android 10
                        if (Build.VERSION.SDK_INT >= 29 || UiHelpers.getPermissionStatus(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                            SelectionUtils.copyPackageFile(
                                    offlinePackageStore,
                                    coroutineScope,
                                    this.sceneState,
                                    mutableState,
                                    mutableState2,
                                    context,
                                    this.targetPath,
                                    store);
                        } else {
                            // The package is recorded before the request is launched, so it is
                            // already set whenever the request answers.
                            this.permissionRequested.setValue(store);
                            this.navigator.launch(
                                    "android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                    }
                    break;
                case RETRY:
                    float f2 = SelectionUtils.listItemHeight;
                    StateHolder mutableState3 = this.itemsState;
                    // The package id leaves the items set before the retry task is launched. The
                    // change is visible at once, not after the task runs.
                    mutableState3.setValue(SetUtils.removeElement(
                            (Set) mutableState3.getValue(),
                            store.id));
                    TaskLauncher.launch(coroutineScope, null, null, new RetryPackageTask(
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
