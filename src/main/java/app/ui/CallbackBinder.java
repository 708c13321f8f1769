/*
 * Holds every argument of one OfflinePackageScreens.showPackageItem call and repeats that call
 * each time h is invoked with a composer, so the same package row can be drawn again with
 * identical inputs. The second argument of h is ignored, and the stored flags are passed with bit
 * 1 set through u0.d_2.a0 before the call.
 */
package app.ui;

import app.offline.OfflinePackage;
import app.offline.OfflineRowState;

public final class CallbackBinder
implements I4.e_2 {
    public final OfflinePackage config;
    public final OfflineRowState handle;
    public final boolean debug;
    public final String label;
    public final I4.a onClick;
    public final boolean showing;
    public final I4.a onDismiss;
    public final I4.a onConfirm;
    public final I4.a onCancel;
    /**
     * Never changed after construction. Each call to h derives its own value from it rather than
     * modifying it.
     */
    public final int flags;

    public CallbackBinder(OfflinePackage offlinePackage, OfflineRowState offlineRowState, boolean bl, String string, I4.a function0, boolean bl2, I4.a function02, I4.a function03, I4.a function04, int n) {
        this.config = offlinePackage;
        this.handle = offlineRowState;
        this.debug = bl;
        this.label = string;
        this.onClick = function0;
        this.showing = bl2;
        this.onDismiss = function02;
        this.onConfirm = function03;
        this.onCancel = function04;
        this.flags = n;
    }

    @Override
    public final Object h(Object object, Object object2) {
        u0.o_2 composer = (u0.o_2)object;
        int n = u0.d_2.a0(this.flags | 1);
        OfflinePackage offlinePackage = this.config;
        OfflineRowState offlineRowState = this.handle;
        I4.a function03 = this.onConfirm;
        I4.a function04 = this.onCancel;
        OfflinePackageScreens.showPackageItem(offlinePackage, offlineRowState, this.debug, this.label, this.onClick, this.showing, this.onDismiss, function03, function04, composer, n);
        return v4.o_2.a;
    }
}
