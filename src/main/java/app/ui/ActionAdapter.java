/*
 * Chooses one of four composable calls by kind and hands it the stored name and the adjusted
 * flags, returning Unit. Kinds 2 and 3 make the same StatusText call. Kinds 0, 1, negatives and
 * anything above 5 all take the uploading-dialog branch.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Picks one composable call by kind and passes it name and flags. Any kind above 5 falls through
 * to the uploading dialog. Kinds 0 and 1 are moved aside (ActionAdapter.2.java).
 */
public final class ActionAdapter implements Function2 {
    public final int kind;
    public final String name;
    public final int flags;

    /**
     * Argument order differs from field order: the middle int is flags and the last int is kind.
     */
    public ActionAdapter(String str, int i, int i2) {
        this.kind = i2;
        this.name = str;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        u0.o_2 composer = (u0.o_2) obj;
        ((Integer) obj2).intValue();
        String str = this.name;
        // Bit 0 of the stored flags is forced on before the value goes through u0.d_2.a0. The
        // second invoke argument is only unboxed and is otherwise ignored, but a non-Integer would
        // fail that cast.
        int iUpdateChangedFlags = u0.d_2.a0(this.flags | 1);
        switch (i) {
            case 2:
                JoinDialogKt.StatusText(str, app.runtime.ComposerImpl.of(composer), iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 3:
                JoinDialogKt.StatusText(str, app.runtime.ComposerImpl.of(composer), iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 4:
                widgets.TextSizes.LoadingIndicator(str, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 5:
                OfflinePackageScreens.showNotice(str, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Dialogs.showUploadingDialog(str, app.ui.runtime.Composer.of(composer), iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
