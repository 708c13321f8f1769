package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import app.callbacks.Callback;
import app.util.UiHelpers;
import app.runtime.DispatchFunction;
import app.offline.AppKind;
import app.offline.SessionStore;
import app.offline.WorkTaskRunner;
import app.util.Closeables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves composable bodies chosen by variant, and the types of first and second depend on
 * it (variant 0, the background music button's content, is BgmSpinnerContent). Variant 1 needs a
 * Bitmap that may be null and a String, and any other value a SessionStore and a Context. A mismatch fails with
 * ClassCastException at the cast.
 */
public final class OrderListContent implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public OrderListContent(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 1: {
                u0.o_2 composer4 = (u0.o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.D()) {
                    composer4.R();
                } else {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    c1.F_2 measurePolicy = c0.o_2.e(G0.b_2.z, false);
                    int keyHash = composer4.P;
                    u0.e0_2 localMap = composer4.n();
                    G0.q_2 materialized = G0.a.d(fillMaxSize, composer4);
                    e1.j_2.R.getClass();
                    e1.n_2 nodeFactory = e1.i_2.b;
                    composer4.b0();
                    if (composer4.O) {
                        composer4.m(nodeFactory);
                    } else {
                        composer4.k0();
                    }
                    u0.d_2.W(e1.i_2.e, measurePolicy, composer4);
                    u0.d_2.W(e1.i_2.d, localMap, composer4);
                    e1.h_2 setKeyHash = e1.i_2.f;
                    if (composer4.O || !Intrinsics.areEqual(composer4.M(), keyHash)) {
                        B.p_2.o(keyHash, composer4, keyHash, setKeyHash);
                    }
                    u0.d_2.W(e1.i_2.c, materialized, composer4);
                    Bitmap bitmap = (Bitmap) this.first;
                    // A null bitmap shows the placeholder bar instead of an image. Each branch
                    // opens its own X key and closes it with q(false), so the two keys must stay
                    // distinct.
                    if (bitmap != null) {
                        composer4.X(555567359);
                        N0.g_2 image = new N0.g_2(bitmap);
                        c1.I_2 contentScale = c1.i_2.a;
                        Q4.g_2.d(image, (String) this.second, fillMaxSize, contentScale, composer4, 24960);
                        composer4.q(false);
                    } else {
                        composer4.X(555836470);
                        ComponentsKt.AnimatedBar(20, 54, N0.s_2.b(0.25F, N0.s_2.c), composer4, false);
                        composer4.q(false);
                    }
                    composer4.q(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                u0.o_2 composer5 = (u0.o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.D()) {
                    composer5.R();
                } else {
                    // This first menu item is emitted for every app kind, with fixed texts and no
                    // click handler.
                    ProfileScreen.MenuItem("我的订单", "暂无", false, null, MenuIcons.ORDER, composer5, 24630, 12);
                    AppKind appKind = ((SessionStore) this.first).appKind;
                    // A null appKind throws here, before the invite item is considered.
                    Intrinsics.checkNotNullParameter(appKind, "appKind");
                    // Only CONSUMER sessions get the invite item.
                    if (appKind == AppKind.CONSUMER) {
                        composer5.X(1389037620);
                        Context context = (Context) this.second;
                        boolean contextChanged = composer5.i(context);
                        Object remembered = composer5.M();
                        // The invite handler is rebuilt only when context changes or nothing is
                        // stored yet.
                        if (contextChanged || remembered == u0.l_2.a) {
                            remembered = new WorkTaskRunner(7, context);
                            composer5.h0(remembered);
                        }
                        Function0 onInvite = (Function0) remembered;
                        composer5.q(false);
                        ProfileScreen.MenuItem("邀请好友下载", "", true, onInvite, MenuIcons.INVITE, composer5, 25014, 0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
