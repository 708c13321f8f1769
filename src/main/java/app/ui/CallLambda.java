/*
 * Captures the arguments of InfoRow (kind 0) or ShareOptionsSheet (kind 1) so h can call the
 * chosen one later with a u0.o_2 and an Integer; the constructor picks kind and h casts the
 * generic fields back.
 */
package app.ui;

import app.camera.CaptureRequestUtilsKt;

public final class CallLambda implements I4.e_2 {
    public final int kind;
    public final int changed;
    public final int flags;
    public final Object primary;
    public final Object secondary;
    /**
     * callbackA and callbackB are typed v4.c_2 and hold an I4.e_2 and a C0.c_2 for kind 0, or two
     * I4.a callbacks for kind 1.
     */
    public final v4.c_2 callbackA;
    public final v4.c_2 callbackB;

    public CallLambda(String label, String value, I4.e_2 action, C0.c_2 content, int changed, int flags) {
        this.kind = 0;
        this.primary = label;
        this.secondary = value;
        this.callbackA = action;
        this.callbackB = content;
        this.changed = changed;
        this.flags = flags;
    }

    public CallLambda(int changed, ViewMode mode, I4.a onSelect, I4.a action, I4.a cancel, int flags) {
        this.kind = 1;
        this.changed = changed;
        this.primary = mode;
        this.secondary = onSelect;
        this.callbackA = action;
        this.callbackB = cancel;
        this.flags = flags;
    }

    @Override
    public final Object h(Object object, Object object2) {
        switch (kind) {
            case 0: {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).getClass();
                int n = u0.d_2.a0(changed | 1);
                String title = (String) primary;
                C0.c_2 content = (C0.c_2) callbackB;
                int flags = this.flags;
                CaptureRequestUtilsKt.InfoRow(title, (String) secondary, (I4.e_2) callbackA,
                        content, composer, n, flags);
                return v4.o_2.a;
            }
            // Any kind other than 0 takes this branch.
            default: {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).intValue();
                // For kind 1, flags is the value that gets the low bit and u0.d_2.a0, while
                // changed becomes ShareOptionsSheet's first argument unchanged.
                int n = u0.d_2.a0(flags | 1);
                CaptureRequestUtilsKt.ShareOptionsSheet(changed, (ViewMode) primary,
                        (I4.a) secondary, (I4.a) callbackA, (I4.a) callbackB,
                        composer, n);
                return v4.o_2.a;
            }
        }
    }
}
