/*
 * Zero-argument action that gives the captured ChoiceKind to callback and returns Unit. Both
 * branches of the switch on $r8$classId do the same thing, so the id makes no difference to
 * behavior.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ForwardAction implements I4.a {
    public final int $r8$classId;
    public final Function1 callback;
    public final ChoiceKind payload;

    public ForwardAction(final Function1 callback, final ChoiceKind payload, final int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        // Case 0 and every other id run identical code.
        switch (this.$r8$classId) {
            case 0: {
                this.callback.invoke(this.payload);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.payload);
                return Unit.INSTANCE;
            }
        }
    }
}
