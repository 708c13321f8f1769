/*
 * Composable bodies chosen by variant. Variant 0 builds an outer and an inner layout node, with a
 * color indicator inside and, while the Boolean read from state is false, an icon layer. Variant 1
 * fills its node with a cropped bitmap, or an AnimatedBar when the bitmap is null. Other variants
 * draw a My orders entry and, for consumer sessions, an invite entry. Each node is set up the same
 * way: nodeFactory is used or k0 is called, then the measure policy, local map, key hash and
 * modifier are written through their setters. Remembered handlers live in a composer slot and are
 * rebuilt only when their inputs change or the slot holds u0.l_2.a.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;


import app.util.UiHelpers;
import app.runtime.DispatchFunction;
import app.offline.AppKind;
import app.offline.SessionStore;
import app.offline.WorkTaskRunner;
import app.util.Closeables;
import app.images.JsonWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves three composable bodies chosen by variant, and the types of first and second
 * depend on it. Variant 0 needs a u0.U_2 and a W.H_2, variant 1 a Bitmap that may be null and a
 * String, and any other value a SessionStore and a Context. A mismatch fails with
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
            case 0: {
                u0.o_2 composer3 = (u0.o_2) composer;
                // All three branches start with this check. When the low two bits of changed equal
                // 2 and D() returns true, only R() is called. For example, changed 6 has low bits
                // 2 and can take that path, while 7 has low bits 3 and always composes.
                if ((((Number) changed).intValue() & 3) == 2 && composer3.D()) {
                    composer3.R();
                } else {
                    G0.i_2 alignment = G0.b_2.z;
                    G0.n_2 modifier = G0.n_2.a;
                    // The outer node's measure policy comes from alignment G0.b_2.z with false;
                    // the inner node repeats the call with G0.b_2.g.
                    c1.F_2 measurePolicy = c0.o_2.e(alignment, false);
                    int keyHash = composer3.P;
                    u0.e0_2 localMap = composer3.n();
                    G0.q_2 materialized = G0.a.d(modifier, composer3);
                    e1.j_2.R.getClass();
                    e1.n_2 nodeFactory = e1.i_2.b;
                    composer3.b0();
                    // m with nodeFactory is called when O is true, and k0 otherwise; in both cases
                    // the four setter writes below follow.
                    if (composer3.O) {
                        composer3.m(nodeFactory);
                    } else {
                        composer3.k0();
                    }
                    e1.h_2 setMeasurePolicy = e1.i_2.e;
                    u0.d_2.W(setMeasurePolicy, measurePolicy, composer3);
                    e1.h_2 setLocalMap = e1.i_2.d;
                    u0.d_2.W(setLocalMap, localMap, composer3);
                    e1.h_2 setKeyHash = e1.i_2.f;
                    // The key hash is written when O is true or when the slot value from M()
                    // differs from keyHash, so an unchanged hash is not rewritten.
                    if (composer3.O || !Intrinsics.areEqual(composer3.M(), keyHash)) {
                        B.p_2.o(keyHash, composer3, keyHash, setKeyHash);
                    }
                    e1.h_2 setModifier = e1.i_2.c;
                    u0.d_2.W(setModifier, materialized, composer3);
                    // X with this key is matched by the q(false) after layerBlock is taken, and
                    // the same X and q(false) pairing wraps every remembered value in this class.
                    composer3.X(1017765994);
                    u0.U_2 state = (u0.U_2) this.first;
                    boolean stateChanged = composer3.g(state);
                    W.H_2 callback = (W.H_2) this.second;
                    // The non-short-circuit | makes g run for both state and callback even when
                    // the first already reports true.
                    boolean invalid = stateChanged | composer3.g(callback);
                    Object remembered = composer3.M();
                    u0.O_2 empty = u0.l_2.a;
                    // A DispatchFunction over state, with code 5 and an AnimationHolder built from
                    // callback.y, is created and stored with h0 when either input changed or the
                    // slot is still empty; otherwise the stored one is reused.
                    if (invalid || remembered == empty) {
                        remembered = new DispatchFunction(state, 5, new effects.AnimationHolder(callback.y));
                        composer3.h0(remembered);
                    }
                    Function1 layerBlock = (Function1) remembered;
                    composer3.q(false);
                    // Only the inner node gets the layered modifier; the outer node keeps the
                    // plain one materialized earlier.
                    G0.q_2 layered = androidx.compose.ui.graphics.a.a(modifier, layerBlock);
                    c1.F_2 innerMeasurePolicy = c0.o_2.e(G0.b_2.g, false);
                    int innerKeyHash = composer3.P;
                    u0.e0_2 innerLocalMap = composer3.n();
                    G0.q_2 innerMaterialized = G0.a.d(layered, composer3);
                    composer3.b0();
                    // The inner node reuses nodeFactory and the same four setters as the outer
                    // one.
                    if (composer3.O) {
                        composer3.m(nodeFactory);
                    } else {
                        composer3.k0();
                    }
                    u0.d_2.W(setMeasurePolicy, innerMeasurePolicy, composer3);
                    u0.d_2.W(setLocalMap, innerLocalMap, composer3);
                    if (composer3.O || !Intrinsics.areEqual(composer3.M(), innerKeyHash)) {
                        B.p_2.o(innerKeyHash, composer3, innerKeyHash, setKeyHash);
                    }
                    u0.d_2.W(setModifier, innerMaterialized, composer3);
                    Closeables.colorIndicator(N0.s_2.b(0.92F, N0.s_2.c), 16, composer3, 54);
                    // The result of n0.i_2.h is cast to Boolean and negated. The icon is drawn
                    // only when that result is false, and a null result throws
                    // NullPointerException on unboxing.
                    if (!(Boolean) n0.i_2.h(composer3, true, 1017771528, state)) {
                        G0.q_2 iconModifier = androidx.compose.foundation.layout.c_2.j(modifier, 18);
                        composer3.X(1017774614);
                        Object rememberedClick = composer3.M();
                        // S4.u_2(17) takes no composable input, so it is built once when the slot
                        // is empty and reused on every later pass.
                        if (rememberedClick == empty) {
                            rememberedClick = new S4.u_2(17);
                            composer3.h0(rememberedClick);
                        }
                        Function1 onClick = (Function1) rememberedClick;
                        composer3.q(false);
                        UiHelpers.drawContentLayer(iconModifier, onClick, composer3, 54);
                    }
                    composer3.q(false);
                    composer3.q(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                u0.o_2 composer4 = (u0.o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.D()) {
                    composer4.R();
                } else {
                    // fillMaxSize is used both as the node's modifier and as the image's modifier.
                    G0.q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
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
                    // A null bitmap is allowed and shows the bar instead. Each arm wraps its call
                    // in X with its own key and a closing q(false).
                    if (bitmap != null) {
                        composer4.X(555567359);
                        N0.g_2 image = new N0.g_2(bitmap);
                        // The image is scaled with ContentScale Crop, and second must be a String
                        // for the cast.
                        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                        JsonWriter.BitmapImage(image, (String) this.second, fillMaxSize, contentScale, composer4, 24960);
                        composer4.q(false);
                    } else {
                        composer4.X(555836470);
                        ComponentsKt.AnimatedBar(20, 54, N0.s_2.b(0.25F, N0.s_2.c), app.compose.Composer.of(composer4), false);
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
                    // The My orders entry (我的订单, with 暂无, meaning none yet) is drawn whenever this
                    // branch composes, whatever the session kind.
                    ProfileScreen.MenuItem("我的订单", "暂无", false, null, ProfileIcons.OrderIcon, composer5, 24630, 12);
                    // first must be a SessionStore. A null appKind makes checkNotNullParameter
                    // throw before the comparison.
                    AppKind appKind = ((SessionStore) this.first).appKind;
                    Intrinsics.checkNotNullParameter(appKind, "appKind");
                    // Only CONSUMER sessions add the invite entry (邀请好友下载, invite friends to
                    // download); any other kind ends the branch after the orders entry.
                    if (appKind == AppKind.CONSUMER) {
                        composer5.X(1389037620);
                        Context context = (Context) this.second;
                        // The WorkTaskRunner with code 7 over context becomes onInvite. It is
                        // rebuilt when i reports a changed context or the slot is empty, and
                        // reused otherwise.
                        boolean contextChanged = composer5.i(context);
                        Object remembered = composer5.M();
                        if (contextChanged || remembered == u0.l_2.a) {
                            remembered = new WorkTaskRunner(7, context);
                            composer5.h0(remembered);
                        }
                        Function0 onInvite = (Function0) remembered;
                        composer5.q(false);
                        ProfileScreen.MenuItem("邀请好友下载", "", true, onInvite, ProfileIcons.InviteIcon, composer5, 25014, 0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
