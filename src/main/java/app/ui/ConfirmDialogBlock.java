package app.ui;

import app.ui.functions.Action;

/** The restart lambda of Dialogs.showConfirmDialog: called again with changed with bit 0 set. */
public final class ConfirmDialogBlock implements I4.e_2 {
    public final String title;
    public final String detail;
    public final String confirmText;
    public final Action onCancel;
    public final Action onConfirm;
    public final long confirmColor;
    public final String cancelText;
    public final boolean dismissOnOutside;
    public final boolean equalWidthButtons;
    public final int changed;
    public final int defaults;

    public ConfirmDialogBlock(String title, String detail, String confirmText, Action onCancel, Action onConfirm, long confirmColor, String cancelText, boolean dismissOnOutside, boolean equalWidthButtons, int changed, int defaults) {
        this.title = title;
        this.detail = detail;
        this.confirmText = confirmText;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.confirmColor = confirmColor;
        this.cancelText = cancelText;
        this.dismissOnOutside = dismissOnOutside;
        this.equalWidthButtons = equalWidthButtons;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Dialogs.showConfirmDialog(this.title, this.detail, this.confirmText, this.onCancel, this.onConfirm, this.confirmColor, this.cancelText, this.dismissOnOutside,
                this.equalWidthButtons, app.ui.runtime.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1), this.defaults);
        return v4.o_2.a;
    }
}
