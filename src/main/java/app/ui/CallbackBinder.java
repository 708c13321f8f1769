package app.ui;

import app.offline.OfflinePackage;
import app.offline.OfflineRowState;
import core.Unit;
import functions.Function0;
import functions.Function2;
import runtime.Composables;
import runtime.Composer;

/**
 * Restart callback that calls showPackageItem again with the arguments captured at construction.
 * Only the Composer from invoke is new.
 */
public final class CallbackBinder
implements Function2 {
    public final OfflinePackage config;
    public final OfflineRowState handle;
    public final boolean debug;
    public final String label;
    public final Function0 onClick;
    public final boolean showing;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int flags;

    public CallbackBinder(OfflinePackage offlinePackage, OfflineRowState offlineRowState, boolean bl, String string, Function0 function0, boolean bl2, Function0 function02, Function0 function03, Function0 function04, int n) {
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
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // ORing 1 sets the lowest bit of the stored flags before updateChangedFlags. For example,
        // flags 6 becomes 7 and flags 7 stays 7.
        int n = Composables.updateChangedFlags(this.flags | 1);
        OfflinePackage offlinePackage = this.config;
        OfflineRowState offlineRowState = this.handle;
        Function0 function03 = this.onConfirm;
        Function0 function04 = this.onCancel;
        OfflinePackageScreens.showPackageItem(offlinePackage, offlineRowState, this.debug, this.label, this.onClick, this.showing, this.onDismiss, function03, function04, composer, n);
        return Unit.INSTANCE;
    }
}
