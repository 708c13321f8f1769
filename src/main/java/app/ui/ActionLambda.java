package app.ui;

import app.capture.CaptureViewModel;
import panorama.PanoramaEntry;
import app.joingroup.ComposeHelpersKt;

/**
 * The constructor fixes kind. Kind 0 calls TextButton, 1 calls b_2.d, 2 calls showOfflinePackages,
 * and 3 calls ErrorDialog.
 */
public final class ActionLambda implements I4.e_2 {
    public final int kind;
    public final I4.a callback;
    public final Object extra;
    public final Object subject;
    public final int changed;
    public final int flags;

    /**
     * For kind 2, extra holds the second callback and subject holds a String.
     */
    public ActionLambda(I4.a callback, I4.a secondCallback, String subject, int changed, int flags) {
        this.kind = 2;
        this.callback = callback;
        this.extra = secondCallback;
        this.subject = subject;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Here changed is the third argument and is passed through unchanged. flags gets bit 0 set
     * instead.
     */
    public ActionLambda(CaptureViewModel subject, PanoramaEntry extra, int changed, I4.a callback, int flags) {
        this.kind = 1;
        this.subject = subject;
        this.extra = extra;
        this.changed = changed;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * For kind 0, extra holds an I4.e_2 content lambda.
     */
    public ActionLambda(String subject, I4.a callback, I4.e_2 content, int changed, int flags) {
        this.kind = 0;
        this.subject = subject;
        this.callback = callback;
        this.extra = content;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * For kind 3, extra holds the modifier.
     */
    public ActionLambda(String subject, app.modifier.ComposeModifier extra, I4.a callback, int changed, int flags) {
        this.kind = 3;
        this.subject = subject;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object h(Object object, Object object2) {
        switch (kind) {
            case 0: {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).getClass();
                // All kinds except 1 set bit 0 of changed and pass flags last.
                int n = u0.d_2.a0(changed | 1);
                I4.e_2 action = (I4.e_2) extra;
                int flags = this.flags;
                ComposeHelpersKt.TextButton((String) subject, (kotlin.jvm.functions.Function0) callback, (kotlin.jvm.functions.Function2) action, composer, n, flags);
                return v4.o_2.a;
            }
            case 1: {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).intValue();
                // Only kind 1 swaps the roles of changed and flags.
                int n = u0.d_2.a0(flags | 1);
                android.support.v4.media.session.b_2.d((CaptureViewModel) subject,
                        (PanoramaEntry) extra, changed, callback, composer, n);
                return v4.o_2.a;
            }
            case 2: {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).getClass();
                int n = u0.d_2.a0(changed | 1);
                String subject = (String) this.subject;
                int flags = this.flags;
                OfflinePackageScreens.showOfflinePackages(callback, (I4.a) extra,
                        subject, composer, n, flags);
                return v4.o_2.a;
            }
            // Only kind 3 reaches here.
            default: {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).getClass();
                int n = u0.d_2.a0(changed | 1);
                I4.a action = callback;
                int flags = this.flags;
                ComponentsKt.ErrorDialog((String) subject, (app.modifier.ComposeModifier) extra, action::a,
                        app.compose.Composer.of(composer), n, flags);
                return v4.o_2.a;
            }
        }
    }
}
