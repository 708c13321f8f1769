package app.ui;

import app.function.Action;
import app.modifier.ComposeModifier;

/** The restart lambda of ComponentsKt.ErrorDialog (R8 had merged it into ActionLambda as kind 3). */
public final class ActionForwarderLambda2 implements I4.e_2 {
    public final Action callback;
    public final Object extra;
    public final Object subject;
    public final int changed;
    public final int flags;

    /**
     * For kind 3, extra holds a G0.q_2.
     */
    public ActionForwarderLambda2(String subject, ComposeModifier extra, Action callback, int changed, int flags) {
        this.subject = subject;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object h(Object object, Object object2) {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).getClass();
                int n = u0.d_2.a0(changed | 1);
                Action action = callback;
                int flags = this.flags;
                ComponentsKt.ErrorDialog((String) subject, (ComposeModifier) extra, action,
                        app.compose.Composer.of(composer), n, flags);
                return v4.o_2.a;
    }
}
