package app.ui;

import app.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import kotlin.Unit;

/**
 * Re-invokes JoinDialog when kind is 0 and ActionBar for any other value (moved aside,
 * ContentWrapper.2.java), passing the same action, callback and key.
 */
public final class ContentWrapper implements Function2 {
    public final Function1 callback;
    public final Function0 action;
    public final int key;
    public final int kind;

    public ContentWrapper(Function1 function1, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.callback = function1;
        this.action = function0;
        this.key = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            default: { // kind 0
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                // The low bit of key is always set before the call.
                JoinDialogKt.JoinDialog(u0.d_2.a0(this.key | 1), this.action, this.callback, ComposerImpl.of(composer));
                return Unit.INSTANCE;
            }
        }
    }
}
