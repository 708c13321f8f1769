/*
 * A composable callback that draws one offline package row and hands it three handlers built from
 * the fields it captures. It picks the click handler by comparing the package id with the selected
 * id and works out whether the row may open. It then builds a toggle handler, an export handler
 * and, when allowed, a delete handler. Each handler is stored in the composer's remembered slots
 * and reused until its keys change, and all of them go to OfflinePackageScreens.showPackageItem
 * with the row state. Each r1.X group it opens is closed by a matching r1.q(false), so these calls
 * must stay paired and in order.
 */
package app.ui;

import android.content.Context;

import app.offline.OfflinePackage;
import app.offline.OfflinePackageStore;
import app.offline.OfflineRowState;
import app.offline.TaskAction;

import java.util.List;

public final class ProjectSheetContent implements I4.e_2 {
    public final OfflinePackage item;
    public final OfflineRowState rowState;
    public final boolean readOnly;
    public final String label;
    public final String selectedId;
    public final I4.a selectedAction;
    public final I4.a defaultAction;
    public final boolean isDisabled;
    public final Context context;
    public final d.h_2 dialogHost;
    public final OfflinePackageStore stateHolder;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final u0.U_2 toggleState;
    public final u0.U_2 toggleItemState;
    public final u0.U_2 exportProgress;
    public final u0.U_2 exportMessage;
    public final u0.U_2 exportDialog;
    public final u0.U_2 exportError;
    public final u0.U_2 exportResult;
    public final u0.U_2 exportFile;
    public final u0.U_2 deleteTargetState;

    public ProjectSheetContent(
            final OfflinePackage offlinePackage,
            final OfflineRowState offlineRowState,
            final boolean readOnly,
            final String label,
            final String selectedId,
            final I4.a selectedAction,
            final I4.a defaultAction,
            final boolean isDisabled,
            final Context context,
            final d.h_2 dialogHost,
            final OfflinePackageStore offlinePackageStore,
            final kotlinx.coroutines.CoroutineScope scope,
            final u0.U_2 toggleState,
            final u0.U_2 toggleItemState,
            final u0.U_2 exportProgress,
            final u0.U_2 exportMessage,
            final u0.U_2 exportDialog,
            final u0.U_2 exportError,
            final u0.U_2 exportResult,
            final u0.U_2 exportFile,
            final u0.U_2 deleteTargetState
    ) {
        this.item = offlinePackage;
        this.rowState = offlineRowState;
        this.readOnly = readOnly;
        this.label = label;
        this.selectedId = selectedId;
        this.selectedAction = selectedAction;
        this.defaultAction = defaultAction;
        this.isDisabled = isDisabled;
        this.context = context;
        this.dialogHost = dialogHost;
        this.stateHolder = offlinePackageStore;
        this.scope = scope;
        this.toggleState = toggleState;
        this.toggleItemState = toggleItemState;
        this.exportProgress = exportProgress;
        this.exportMessage = exportMessage;
        this.exportDialog = exportDialog;
        this.exportError = exportError;
        this.exportResult = exportResult;
        this.exportFile = exportFile;
        this.deleteTargetState = deleteTargetState;
    }

    @Override
    public final Object h(final Object obj, final Object obj2) {
        u0.o_2 r1 = (u0.o_2) obj;
        // The row is skipped only when the low two bits of the second argument equal 2 and r1.D()
        // is true; then r1.R() runs instead. Example: flags 6 (binary 110) have low bits 2, so the
        // skip then depends on r1.D().
        if ((((Number) obj2).intValue() & 3) != 2 || !r1.D()) {

            OfflinePackage offlinePackage = this.item;
            // The selected package gets selectedAction; every other package gets defaultAction.
            I4.a clickAction = offlinePackage.id.equals(this.selectedId)
                    ? this.selectedAction : this.defaultAction;
            OfflineRowState offlineRowState = this.rowState;
            List actions = offlineRowState.actions;
            boolean containsOpen = actions.contains(TaskAction.OPEN);
            boolean isDisabled = this.isDisabled;
            // The row can open when OPEN is among its actions, or whenever isDisabled is set.
            boolean canOpen = containsOpen || isDisabled;

            // Remembered handlers are rebuilt only when their inputs change.
            r1.X(355924976);
            // The non-short-circuit | makes every key comparison run on each pass, not just up to
            // the first change.
            boolean toggleChanged = r1.h(isDisabled) | r1.g(offlinePackage);
            Object toggleRemembered = r1.M();
            u0.O_2 empty = u0.l_2.a;
            // A new handler is built and stored through r1.h0 when a key changed or the slot still
            // holds the u0.l_2.a marker.
            if (toggleChanged || toggleRemembered == empty) {
                toggleRemembered = new ItemDialogAction(isDisabled, offlinePackage, this.toggleState, this.toggleItemState);
                r1.h0(toggleRemembered);
            }

            I4.a action = (I4.a) toggleRemembered;
            r1.q(false);
            r1.X(355929007);

            // Export is keyed on six inputs; the six u0.U_2 holders it also receives are not keys,
            // so swapping one of them alone reuses the old handler.
            boolean exportChanged = r1.i(offlineRowState) | r1.i(this.context) | r1.i(this.dialogHost)
                    | r1.i(this.stateHolder) | r1.i(this.scope) | r1.g(offlinePackage);
            Object exportRemembered = r1.M();

            if (exportChanged || exportRemembered == empty) {
                exportRemembered = new ExportAction(offlineRowState, offlinePackage, this.scope, this.context,
                        this.dialogHost, this.exportProgress, this.exportMessage, this.stateHolder,
                        this.exportDialog, this.exportError, this.exportResult, this.exportFile);
                r1.h0(exportRemembered);
            }

            I4.a exportAction = (I4.a) exportRemembered;
            r1.q(false);
            r1.X(355955038);

            I4.a deleteAction;
            // A delete handler exists only when DELETE is among the row actions and the sheet is
            // not readOnly; otherwise null is passed on.
            if (actions.contains(TaskAction.DELETE) && !this.readOnly) {
                r1.X(355956174);
                boolean deleteChanged = r1.g(offlinePackage);
                Object deleteRemembered = r1.M();

                if (deleteChanged || deleteRemembered == empty) {
                    deleteRemembered = new ValueSetAction(offlinePackage, this.deleteTargetState, 1);
                    r1.h0(deleteRemembered);
                }

                deleteAction = (I4.a) deleteRemembered;
                r1.q(false);
            } else {
                deleteAction = null;
            }

            // Closes the group opened before the delete check, in both branches.
            r1.q(false);

            OfflinePackageScreens.showPackageItem(offlinePackage, offlineRowState, this.readOnly,
                    this.label, clickAction, canOpen, action, exportAction, deleteAction, r1, 64);

        } else {

            r1.R();
        }
        return v4.o_2.a;
    }
}
