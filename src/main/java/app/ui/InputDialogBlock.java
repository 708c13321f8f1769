/*
 * Holds every argument of one Dialogs.showInputDialog call so the composition can run that call
 * again. h passes the same values through, with the composer it is handed and the recorded changed
 * flags with bit 0 forced on.
 */
package app.ui;

import app.ui.functions.Action;
import app.ui.functions.ValueChangeAction;

/** The restart lambda of Dialogs.showInputDialog: called again with changed with bit 0 set. */
public final class InputDialogBlock implements I4.e_2 {
    public final String title;
    public final String detail;
    public final String initial;
    public final String placeholder;
    public final String confirmText;
    public final boolean allowEmpty;
    public final Action onCancel;
    public final ValueChangeAction onConfirm;
    public final int changed;
    public final int defaults;

    public InputDialogBlock(String title, String detail, String initial, String placeholder, String confirmText, boolean allowEmpty, Action onCancel, ValueChangeAction onConfirm, int changed, int defaults) {
        this.title = title;
        this.detail = detail;
        this.initial = initial;
        this.placeholder = placeholder;
        this.confirmText = confirmText;
        this.allowEmpty = allowEmpty;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // The OR keeps the other recorded bits: changed 6 becomes 7, and 7 stays 7. defaults goes
        // through unchanged.
        Dialogs.showInputDialog(this.title, this.detail, this.initial, this.placeholder, this.confirmText, this.allowEmpty, this.onCancel, this.onConfirm,
                app.ui.runtime.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1), this.defaults);
        return v4.o_2.a;
    }
}
