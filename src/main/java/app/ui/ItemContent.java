/*
 * Captures every argument of Dialogs.showConfirmDialog so the dialog call can be repeated with a
 * composer and an integer. invoke changes only the flags and wraps the composer with
 * app.ui.runtime.Composer.of.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemContent implements Function2 {
    public final String title;
    public final String message;
    public final String confirmLabel;
    /**
     * This is stored as a plain Function0, but invoke casts it to app.ui.functions.Action.
     * Construction accepts any Function0, yet invoke throws ClassCastException unless the value is
     * null or an Action.
     */
    public final Function0 onConfirm;
    /**
     * The same cast applies here as for onConfirm.
     */
    public final Function0 onDismiss;
    public final long timeMillis;
    public final String tag;
    public final boolean cancelable;
    public final boolean destructive;
    public final int changedFlags;
    /**
     * This is passed through unchanged, unlike changedFlags.
     */
    public final int extraFlags;

    public ItemContent(String title, String message, String confirm, Function0 confirmListener,
                       Function0 dismissCallback, long timeMillis, String tag, boolean cancelable, boolean destructive,
                       int changedFlags, int extraFlags) {
        this.title = title;
        this.message = message;
        this.confirmLabel = confirm;
        this.onConfirm = confirmListener;
        this.onDismiss = dismissCallback;
        this.timeMillis = timeMillis;
        this.tag = tag;
        this.cancelable = cancelable;
        this.destructive = destructive;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on before u0.d_2.a0. For example, stored 0 becomes 1.
        int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
        String confirm = this.confirmLabel;
        boolean destructive = this.destructive;
        int extraFlags = this.extraFlags;

        Dialogs.showConfirmDialog(this.title, this.message, confirm, (app.ui.functions.Action) this.onConfirm, (app.ui.functions.Action) this.onDismiss,
                this.timeMillis, this.tag, this.cancelable, destructive, app.ui.runtime.Composer.of(composer), updatedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
