/*
 * Renders one row of an offline package list: e receives the item scope, row index, u0.o_2 and a
 * changed mask, looks the package up in packages, derives its row state, done flag, cover file,
 * pending-delete and selected flags, and hands them to showSwipeDeleteItem with a sheet built from
 * ProjectSheetContent. Values kept between calls, the cover path and the two callbacks, go through
 * composer.M and composer.h0 and are rebuilt only when their inputs report a change. Most of the
 * shared u0.U_2 states are not read here and are only forwarded to ProjectSheetContent.
 */
package app.ui;

import app.offline.OfflinePackage;
import app.offline.TaskAction;
import app.offline.OfflinePackageStore;
import app.offline.OfflinePackagesUiState;
import app.offline.OfflineRowState;
import java.io.File;
import java.util.List;
import java.util.Set;
import android.content.Context;

public final class ProjectListItem extends J4.k_2<Object> implements I4.g_2 {
    public final List packages;
    public final u0.U_2 uiState;
    public final OfflinePackageStore store;
    public final u0.U_2 pendingDeleteIds;
    public final u0.U_2 currentSelection;
    public final u0.U_2 sharedState;
    public final String label;
    public final I4.a onOpen;
    public final I4.a onDelete;
    public final Context context;
    public final d.h_2 dialogHost;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final u0.U_2 dialogVisible;
    public final u0.U_2 deleteTarget;
    public final u0.U_2 errorMessage;
    public final u0.U_2 uploadProgress;
    public final u0.U_2 pendingAction;
    public final u0.U_2 deleteDialog;

    /**
     * The constructor only stores its eighteen arguments; nothing is read until e runs.
     */
    public ProjectListItem(List packages, u0.U_2 uiState, OfflinePackageStore store,
                           u0.U_2 pendingDeleteIds, u0.U_2 currentSelection,
                           u0.U_2 sharedState, String label, I4.a onOpen,
                           I4.a onDelete, Context context, d.h_2 dialogHost,
                           kotlinx.coroutines.CoroutineScope scope, u0.U_2 dialogVisible,
                           u0.U_2 deleteTarget, u0.U_2 errorMessage,
                           u0.U_2 uploadProgress, u0.U_2 pendingAction,
                           u0.U_2 deleteDialog) {
        super(4);
        this.packages = packages;
        this.uiState = uiState;
        this.store = store;
        this.pendingDeleteIds = pendingDeleteIds;
        this.currentSelection = currentSelection;
        this.sharedState = sharedState;
        this.label = label;
        this.onOpen = onOpen;
        this.onDelete = onDelete;
        this.context = context;
        this.dialogHost = dialogHost;
        this.scope = scope;
        this.dialogVisible = dialogVisible;
        this.deleteTarget = deleteTarget;
        this.errorMessage = errorMessage;
        this.uploadProgress = uploadProgress;
        this.pendingAction = pendingAction;
        this.deleteDialog = deleteDialog;
    }

    @Override
    public final Object e(Object object, Object object2, Object object3, Object object4) {
        d0.b_2 itemScope = (d0.b_2) object;
        int index = ((Number) object2).intValue();
        u0.o_2 composer = (u0.o_2) object3;
        int changed = ((Number) object4).intValue();
        // record which inputs changed so an unchanged row can be skipped
        if ((changed & 6) == 0) {
            changed |= composer.g(itemScope) ? 4 : 2;
        }
        // Worked case: changed 128 with composer.g and composer.e both false becomes 128|2|16 =
        // 146, and 146 & 147 is 146, so the row is skipped via composer.R when composer.D is true;
        // a true composer.g or composer.e forces the full path, since 4 and 32 leave bits 2 and 16
        // unset, as does a set bit 1 or a missing 128.
        if ((((changed & 48) == 0 ? (composer.e(index) ? 32 : 16) | changed : changed) & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            OfflinePackage pkg = (OfflinePackage) packages.get(index);
            composer.X(-83836107);
            u0.U_2 uiState = this.uiState;
            // Row state and done set each come from one read of uiState.getValue(); isDone only
            // tells whether doneIds holds this package's id.
            OfflineRowState rowState = ((OfflinePackagesUiState) uiState.getValue()).statusOf(pkg);
            Set doneIds = ((OfflinePackagesUiState) uiState.getValue()).doneIds;
            String id = pkg.id;
            boolean isDone = doneIds.contains(id);
            composer.X(690036253);
            boolean idChanged = composer.g(id);
            // The non-short-circuit | makes both composer.g(id) and composer.h(isDone) run on
            // every call, even when the first already reports a change.
            boolean changedAny = composer.h(isDone) | idChanged;
            Object coverPath = composer.M();
            u0.O_2 empty = u0.l_2.a;
            OfflinePackageStore store = this.store;
            // The cover path is recomputed when the id or isDone changed or nothing was cached
            // yet, and the result, null included, is stored with composer.h0.
            if (changedAny || coverPath == empty) {
                String activeUserId = store.getActiveUserId();
                coverPath = null;
                File file;
                // This lookup checks doneIds from store.getState(), not from uiState, and needs an
                // active user; either missing gives no cover.
                if (activeUserId != null && ((OfflinePackagesUiState) store.getState().getValue()).doneIds.contains(id)) {
                    OfflinePackageStore.PackageStorage storage = store.getStorage();
                    storage.getClass();
                    File packageDir = storage.packageDir(activeUserId, id);
                    file = new File(packageDir, "cover.jpg");
                    // Only a regular file counts: a missing cover.jpg, or a directory by that
                    // name, leaves the path null.
                    if (!file.isFile()) {
                        file = null;
                    }
                } else {
                    file = null;
                }
                if (file != null) {
                    coverPath = file.getAbsolutePath();
                }
                composer.h0(coverPath);
            }
            String cover = (String) coverPath;
            composer.q(false);
            boolean isPendingDelete = ((Set) pendingDeleteIds.getValue()).contains(id);
            u0.U_2 selection = currentSelection;
            boolean isSelected = J4.j_2.a((String) selection.getValue(), id);
            TaskAction deleteAction = TaskAction.DELETE;
            // Deletion is offered only when the row state lists TaskAction.DELETE and the package
            // is not already in pendingDeleteIds; a package pending delete yields canDelete false
            // even when DELETE is allowed.
            boolean canDelete = rowState.actions.contains(deleteAction) && !isPendingDelete;
            composer.X(690048235);
            boolean g2 = composer.g(pkg);
            Object onSelectValue = composer.M();
            // onSelect and onShare are rebuilt only when composer.g(pkg) reports a change or no
            // value was cached, so they keep pointing at the package they were created for.
            if (g2 || onSelectValue == empty) {
                onSelectValue = new NameSelectAction(pkg, selection);
                composer.h0(onSelectValue);
            }
            I4.c_2 onSelect = (I4.c_2) onSelectValue;
            composer.q(false);
            composer.X(690051119);
            boolean g3 = composer.g(pkg);
            Object onShareValue = composer.M();
            if (g3 || onShareValue == empty) {
                u0.U_2 shared = sharedState;
                onShareValue = new ValueSetAction(pkg, shared, 0);
                composer.h0(onShareValue);
            }
            I4.a onShare = (I4.a) onShareValue;
            composer.q(false);
            u0.U_2 pendingActionState = this.pendingAction;
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            u0.U_2 pendingDeletes = this.pendingDeleteIds;
            u0.U_2 sharedValue = sharedState;
            String labelText = label;
            I4.a openAction = onOpen;
            I4.a removeAction = onDelete;
            Context context = this.context;
            d.h_2 host = dialogHost;
            u0.U_2 selectionState = currentSelection;
            u0.U_2 dialogVisibleState = this.dialogVisible;
            u0.U_2 deleteTargetState = deleteTarget;
            u0.U_2 errorMessageState = this.errorMessage;
            u0.U_2 uploadProgressState = this.uploadProgress;
            u0.U_2 deleteDialogState = this.deleteDialog;
            // Each composer.X in this branch is paired with a later composer.q(false), the outer
            // one from the package lookup closing after showSwipeDeleteItem; the sheet is a
            // ProjectSheetContent capturing the row values and all forwarded states, wrapped by
            // C0.h_2.b.
            OfflinePackageScreens.showSwipeDeleteItem(canDelete, isSelected, onSelect, onShare, C0.h_2.b(1576995166, new ProjectSheetContent(pkg, rowState, isPendingDelete, cover, labelText, openAction, removeAction, isSelected, context, host, store, scope, selectionState, dialogVisibleState, deleteTargetState, errorMessageState, uploadProgressState, pendingActionState, deleteDialogState, pendingDeletes, sharedValue), composer), composer, 24576);
            composer.q(false);
        }
        return v4.o_2.a;
    }
}
