package app.ui;

import app.ui.functions.Action;
import app.ui.functions.ValueChangeAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of Dialogs.showRenameDialog (R8 had merged it into ActionContentLambda as variant 5). */
public final class RenameDialogContent implements Function2 {
    public final Object second;
    public final Object first;
    public final Object third;
    public final int changedFlags;

    public RenameDialogContent(Object first, Object second, Object third, int changedFlags) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        u0.o_2 composerImpl = (u0.o_2) composer;
        Integer changedValue = (Integer) changed;
                changedValue.intValue();
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                Dialogs.showRenameDialog((String) this.first, (Action) this.second, (ValueChangeAction) this.third, app.ui.runtime.Composer.of(composerImpl), updatedFlags);
                return Unit.INSTANCE;
    }
}
