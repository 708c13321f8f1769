package app.ui;

import app.capture.CaptureViewModel;
import panorama.PanoramaEntry;
import app.joingroup.ComposeHelpersKt;

/**
 * The constructor fixes kind. Kind 0 calls TextButton, 1 calls b_2.d (kind 2, the restart of
 * showOfflinePackages, is ScreenRestartLambda; kind 3, ErrorDialog, is ActionForwarderLambda2).
 */
public final class ActionLambda implements I4.e_2 {
    public final int kind;
    public final I4.a callback;
    public final Object extra;
    public final Object subject;
    public final int changed;
    public final int flags;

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
            default: {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).intValue();
                // Only kind 1 swaps the roles of changed and flags.
                int n = u0.d_2.a0(flags | 1);
                android.support.v4.media.session.b_2.d((CaptureViewModel) subject,
                        (PanoramaEntry) extra, changed, callback, composer, n);
                return v4.o_2.a;
            }
        }
    }
}
