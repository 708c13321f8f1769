package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PrivacyTextSemantics implements Function1 {
    public final int variant;
    public final String text;

    public PrivacyTextSemantics(int variant, String text) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object receiver) {
        int variant = this.variant;
        l1.j_2 semanticsReceiver = (l1.j_2) receiver;
        switch (variant) {
            case 0: {
                // A null receiver throws NullPointerException naming $this$semantics before
                // anything is written.
                Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                l1.t_2.d(semanticsReceiver, "我已阅读并同意隐私政策和用户协议");
                l1.u_2 key = l1.r_2.b;
                KProperty property = l1.t_2.a[0];
                // text goes under the key rather than into the description, which keeps the fixed
                // sentence as the description.
                key.a(semanticsReceiver, this.text);
                return Unit.INSTANCE;
            }
            case 1:
                Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                l1.t_2.d(semanticsReceiver, this.text);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                l1.t_2.d(semanticsReceiver, this.text);
                return Unit.INSTANCE;
        }
    }
}
