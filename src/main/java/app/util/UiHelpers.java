/*
 * Collects standalone helpers and composable UI pieces with no shared mutable state, plus an
 * abstract base for index stepping and typeface creation. Every composable here follows one
 * pattern: it folds a per-parameter change check into a dirty bit field, skips its body when every
 * slot carries the false-check code and composer.D() agrees, emits layout nodes, and hands a
 * lambda holding its arguments to the scope from composer.v() when that is non-null. The consent
 * and offline-package screens build on statusButton, checkmarkIcon and openLegalPage, which turns
 * a SessionStore base URL into a page address through openSessionUrl. The rest are numeric,
 * formatting, bounds-check, channel, selection and vector utilities.
 */
package app.util;

import B.p_2;

import D.i_2;

import D1.C_2;
import D1.E_2;

import G0.q_2;

import G3.f_2;

import J4.j_2;
import J4.k_2;

import M0.c_2;

import N0.I_2;
import N0.P_2;
import N0.s_2;

import U4.r_2;

import Z.d0_2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.N_2;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.b0_2;

import c0.V_2;
import c0.W_2;
import c0.v_2;
import c0.x;

import core.AppVariant;
import app.offline.GeneratedResult;
import core.GeneratingState;
import core.IdleState;
import app.offline.InviteOutcome;
import app.offline.SessionStore;

import f1.l0_2;

import g0.F_2;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

import k0.q0_2;

import n1.B_2;
import n1.G_2;
import n1.m_2;

import p1.e_2;

import q0.k1_2;

import s.t_2;

import s1.l_2;

import u0.O_2;
import u0.U_2;
import u0.d_2;
import u0.e0_2;
import u0.h0_2;
import u0.i0_2;
import u0.o_2;
import u0.w_2;

import androidx.compose.foundation.shape.RoundedCornerShape;
import app.ui.AnimationConstants;
import ui.LegalLinkListener;
import app.ui.Widgets;
import app.ui.ComposableCache;
import app.ui.ComposableSwitch;
import app.ui.PrivacyTextSemantics;
import app.ui.ContentLambda2;
import app.ui.StatefulContentLambda;
import app.ui.SwitchContentLambda;
import app.ui.Vec3;

import v4.n_2;

import z4.b_2;
import z4.g_2;
import z4.h_2;

public abstract class UiHelpers implements e_2 {
    public UiHelpers() {
        new ConcurrentHashMap<>();
    }

    public static Vec3 Cross(Vec3 a, Vec3 b) {
        // Right-handed cross product: for a=(1,0,0) and b=(0,1,0) the three terms give (0,0,1).
        // The result is perpendicular to both inputs and is the zero vector when they are
        // parallel.
        return new Vec3(a.y * b.z - a.z * b.y, a.z * b.x - b.z * a.x, a.x * b.y - a.y * b.x);
    }

    /**
     * Does no setup at all; the int argument is never read.
     */
    public UiHelpers(int ignored) {
    }

    public static z4.i_2 combineContext(g_2 element, z4.i_2 context) {
        j_2.e(context, "context");
        // When context is the empty instance z4.j_2.g, the element alone is the result. Otherwise
        // context.y is called with the element and b_2.y, and its result is cast back to z4.i_2.
        return context != z4.j_2.g ? (z4.i_2) context.y(element, b_2.y) : element;
    }

    public static String colorToRgbaString(int color) {
        // Alpha is scaled from 0..255 down to 0..1, while red, green and blue stay integers.
        // Example: 0x80FF0000 gives red 255, green 0, blue 0 and alpha 128/255 = 0.50196.
        Object[] args = {Integer.valueOf(Color.red(color)), Integer.valueOf(Color.green(color)), Integer.valueOf(Color.blue(color)), Double.valueOf(Color.alpha(color) / 255.0d)};
        // Locale.US keeps the decimal separator a dot whatever the device locale. %.3f rounds
        // alpha to three places, so the example yields rgba(255,0,0,0.502).
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", args);
    }

    public static final s1.e_2 createFontResolver(Context context) {
        N_2 loader = new N_2(25);
        context.getApplicationContext();
        // The adjustment comes from l_2.a.a only on API 31 and later, and older releases get 0.
        // The value seeds the s1.a cache that the resolver receives together with the loader.
        int weightAdjustment = Build.VERSION.SDK_INT >= 31 ? l_2.a.a(context) : 0;
        s1.a cache = new s1.a(weightAdjustment);
        return new s1.e_2(loader, cache);
    }

    public static int flagToIndex(int flag) {
        // Maps a single-bit flag to its bit position: 1 gives 0, 8 gives 3 and 256 gives 8. Any
        // other value throws IllegalArgumentException with the flag in the message, including 0,
        // combinations such as 3, and 512.
        if (flag == 1) {
            return 0;
        }
        if (flag == 2) {
            return 1;
        }
        if (flag == 4) {
            return 2;
        }
        if (flag == 8) {
            return 3;
        }
        if (flag == 16) {
            return 4;
        }
        if (flag == 32) {
            return 5;
        }
        if (flag == 64) {
            return 6;
        }
        // The last two cases are written as negated tests. 128 falls through to return 7, 256
        // returns 8, and every other value reaches the throw.
        if (flag != 128) {
            if (flag != 256) {
                throw new IllegalArgumentException(p_2.f(flag, "type needs to be >= FIRST and <= LAST, type="));
            }
            return 8;
        }
        return 7;
    }

    public static final float getMainAxisSize(F_2 state) {
        // Uses c_2.e of state.o() when state.k().e is Horizontal and c_2.f of it otherwise, so the
        // value follows the orientation held in the state.
        return state.k().e == d0_2.Horizontal ? c_2.e(state.o()) : c_2.f(state.o());
    }

    public static final boolean intEquals(int first, int second) {
        return first == second;
    }

    public static final boolean isMirrored(F_2 state) {
        boolean reverse = state.k().h;
        float size = getMainAxisSize(state);
        // Equivalent to reverse == (size > 0). With a positive size the result equals the reverse
        // flag, and with a zero, negative or NaN size it is the inverse. Example: size 120 with
        // reverse false gives false, and size 0 with reverse false gives true. getMainAxisSize
        // runs twice on the same state.
        return (size > 0.0f) && reverse || !(getMainAxisSize(state) > 0.0f) && !reverse;
    }

    public static final double normalizeAngle(double degrees) {
        // Java's % keeps the sign of the dividend, so before the two corrections the remainder
        // lies in (-360, 360).
        double normalized = degrees % 360.0d;
        if (normalized > 180.0d) {
            normalized -= 360.0d;
        }
        // Folds the value into [-180, 180]. Examples: 190 becomes -170 and -190 becomes 170. 540
        // leaves remainder 180, which is kept, and -540 leaves -180, which is also kept.
        return normalized < -180.0d ? normalized + 360.0d : normalized;
    }

    public static long readPcrTimestamp(i2.n_2 buffer, int position, int pid) {
        // The buffer is positioned before any read. Every rejection below returns the same
        // sentinel, -9223372036854775807, which is Long.MIN_VALUE + 1.
        buffer.F(position);
        // Needs buffer.a() of at least 5 before the header is read.
        if (buffer.a() < 5) {
            return -9223372036854775807L;
        }
        int header = buffer.g();
        // Rejects the packet in any of these cases: bit 23 of header is set, bits 8 to 20 differ
        // from pid, bit 5 is clear, t() returns less than 7, a() is below 7, or bit 4 of the next
        // t() value is clear. The tests short-circuit, so each later t() call happens only when
        // the earlier tests passed.
        if ((8388608 & header) != 0 || (2096896 & header) >> 8 != pid || (32 & header) == 0 || buffer.t() < 7 || buffer.a() < 7 || (buffer.t() & 16) != 16) {
            return -9223372036854775807L;
        }
        byte[] pcrBytes = new byte[6];
        buffer.e(pcrBytes, 0, 6);
        // Builds a 33-bit value from the six bytes read. Byte 0 supplies bits 25-32 and bytes 1 to
        // 3 the next 24 bits. Only the top bit of byte 4 becomes bit 0; the rest of byte 4 and all
        // of byte 5 are dropped. Masking with 255L stops sign extension of negative bytes.
        // Example: bytes 00 00 00 00 80 give 1, and 00 00 00 01 00 give 2.
        return ((pcrBytes[0] & 255L) << 25) | ((pcrBytes[1] & 255L) << 17) | ((pcrBytes[2] & 255L) << 9) | ((pcrBytes[3] & 255L) << 1) | ((pcrBytes[4] & 255L) >> 7);
    }

    public static int roundDoubleToIntClamped(double value) {
        // NaN is rejected explicitly, because the range checks below are all false for it and the
        // cast of Math.round would quietly yield 0.
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Values above Integer.MAX_VALUE or below Integer.MIN_VALUE clamp to those limits before
        // the long from Math.round is narrowed. So 3e9 gives 2147483647 instead of a wrapped
        // number. Inside the range, halves round up: 2.5 gives 3 and -2.5 gives -2.
        return value > 2.147483647E9d ? Integer.MAX_VALUE : value < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round(float) already saturates at the int limits, so only NaN needs a guard. 1.5f
        // gives 2 and -1.5f gives -1.
        return Math.round(value);
    }

    public static long roundDoubleToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round(double) saturates at the long limits, so infinities map to Long.MAX_VALUE or
        // Long.MIN_VALUE.
        return Math.round(value);
    }

    public static final androidx.lifecycle.W_2 createViewModel(J4.e_2 modelClass, b0_2 owner, F2.e_2 extras, o_2 composer) {
        composer.Y(1673618944);
        j_2.e(extras, "extras");
        // Owners that are androidx.lifecycle.j_2 supply the store from f() and the factory from
        // f0, and the caller's extras are kept. For any other owner the else branch picks the
        // fallback factory e2.b_2.a and the extras c2.a.b, so the extras argument is only
        // null-checked there.
        boolean hasDefaultFactory = owner instanceof androidx.lifecycle.j_2;
        a0_2 provider;
        if (hasDefaultFactory) {
            U.b_2 store = ((c.m_2) owner).f();
            Y_2 factory = (Y_2) ((c.m_2) (androidx.lifecycle.j_2) owner).f0.getValue();
            j_2.e(factory, "factory");
            provider = new a0_2(store, factory, extras);
        } else {
            Y_2 factory;
            if (hasDefaultFactory) {
                factory = (Y_2) ((c.m_2) (androidx.lifecycle.j_2) owner).f0.getValue();
            } else {
                factory = e2.b_2.a;
            }
            F2.e_2 defaultExtras;
            if (hasDefaultFactory) {
                defaultExtras = ((c.m_2) (androidx.lifecycle.j_2) owner).e();
            } else {
                defaultExtras = c2.a.b;
            }
            j_2.e(factory, "factory");
            j_2.e(defaultExtras, "extras");
            provider = new a0_2(((c.m_2) owner).f(), factory, defaultExtras);
        }
        String className = modelClass.b();
        // A null class name, which occurs for local or anonymous classes, is refused before any
        // lookup.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is a fixed prefix plus the class name, so every request for the same class
        // through the same provider uses the same key.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className);
        androidx.lifecycle.W_2 viewModel = ((G3.m_2) provider.g).l0(modelClass, key);
        composer.q(false);
        return viewModel;
    }

    public static final void statusButton(String label, long color, boolean showIcon, q_2 modifier, I4.a onClick, C0.c_2 icon, o_2 composer, int changed, int defaults) {
        composer.Z(694726898);
        int dirty;
        // Each parameter owns a three-bit slot of changed and dirty: label uses bits 1-3, color
        // bits 4-6, and so on, while bit 0 stays separate. If the caller leaves a slot at zero,
        // this function fills it with 4 when the composer check returns true and 2 when it returns
        // false, shifted into place. A nonzero slot is kept as passed.
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(showIcon) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        // Bit 4 of defaults marks onClick as defaulted. Its slot is then filled with both codes
        // (24576 = 6 << 12) and no composer check runs. The null default itself is applied only
        // once the body runs.
        int onClickDefault = defaults & 16;
        I4.a clickAction;
        if (onClickDefault != 0) {
            dirty |= 24576;
            clickAction = onClick;
        } else if ((changed & 24576) == 0) {
            clickAction = onClick;
            dirty |= composer.i(onClick) ? 16384 : 8192;
        } else {
            clickAction = onClick;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.i(icon) ? 131072 : 65536;
        }
        // 74899 selects bit 0 and the low code bit of all six slots. It equals 74898 only when bit
        // 0 is clear and every slot carries code 2, the false-check result. Only then does
        // composer.D() decide whether R() replaces the whole body.
        if ((74899 & dirty) == 74898 && composer.D()) {
            composer.R();
        } else {
            if (onClickDefault != 0) {
                clickAction = null;
            }
            composer.X(1410558983);
            q_2 base = G0.n_2.a;
            // Without a click action the modifier stays the bare G0.n_2.a, so a non-clickable chip
            // gets neither click handling nor the extra layout.a.l wrapping.
            q_2 clickModifier = clickAction != null ? androidx.compose.foundation.layout.a.l(Widgets.clickable(1, base, clickAction, composer, false), 0.0F, 3, 1) : base;
            composer.q(false);
            q_2 combined = modifier.e(clickModifier);
            // Background and border colors are both derived from color, with factors 0.16 and 0.9,
            // and both use Widgets.chipShape.
            long background = s_2.b(0.16F, color);
            RoundedCornerShape shape = Widgets.chipShape;
            q_2 withBackground = androidx.compose.foundation.a.a(combined, background, shape);
            long borderColor = s_2.b(0.9F, color);
            P_2 borderBrush = new P_2(borderColor);
            q_2 padded = androidx.compose.foundation.layout.a.k(f_2.U(withBackground, (float) 0.5, borderBrush, shape), 7, 2);
            // The row policy is built from c0.j_2.g(3) and G0.b_2.Z. The node sequence that
            // follows sets policy, locals, key hash and modifier, and it recurs in every layout
            // this file emits.
            W_2 rowPolicy = V_2.a(c0.j_2.g(3), G0.b_2.Z, composer, 54);
            int keyHash = composer.P;
            e0_2 locals = composer.n();
            q_2 materialized = G0.a.d(padded, composer);
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            // composer.O chooses between m(nodeFactory) and k0(). In both cases the d_2.W calls
            // that follow apply the policy, locals, key hash and modifier in that order.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            d_2.W(e1.i_2.e, rowPolicy, composer);
            d_2.W(e1.i_2.d, locals, composer);
            e1.h_2 setKeyHash = e1.i_2.f;
            // The key hash is written only when composer.O is set or composer.M() holds a
            // different value, so an unchanged hash is not written again.
            if (composer.O || !j_2.a(composer.M(), keyHash)) {
                p_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            d_2.W(e1.i_2.c, materialized, composer);
            s_2 iconColor = new s_2(color);
            // colorFlags moves the color slot (bits 4-6) down to slot 0. dirty >> 12 & 112 moves
            // the icon slot (bits 16-18) into slot 1. Together they give the icon its own change
            // codes for its two arguments.
            int colorFlags = dirty >> 3 & 14;
            icon.f(iconColor, composer, colorFlags | dirty >> 12 & 112);
            // The label's flag word copies the label slot (dirty & 14) and moves the color slot
            // into slot 2 (dirty << 3 & 896), which matches the third argument, color.
            k1_2.b(label, null, color, D.j_2.R(10), null, s1.k_2.A, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                    dirty & 14 | 199680 | dirty << 3 & 896, 3456, 118738);
            composer.X(1583694141);
            // The trailing icon is emitted only when showIcon is true, and it gets the same color.
            if (showIcon) {
                Widgets.TrailingIcon(color, 8, composer, colorFlags | 48, 0);
            }
            composer.q(false);
            composer.q(true);
        }
        i0_2 scope = composer.v();
        if (scope != null) {
            // The lambda keeps the original changed and defaults but holds clickAction, which is
            // already null when onClick was defaulted.
            scope.d(new StatefulContentLambda(label, color, showIcon, modifier, clickAction, icon, changed, defaults, 0));
        }
    }

    /** canvas as ComponentsKt calls it (its alias composer); the draw lambda gets the scope as P0.d_2 (app.render.PaintScope, the same under IconPainter's alias). */
    public static final void drawContentLayer(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        // Adapts the public Modifier and Function1 types to canvas. q_2.of and o_2.of convert the
        // modifier and composer, and each draw callback's scope is wrapped in a PaintScope before
        // onDraw sees it.
        canvas(q_2.of(modifier), scope -> onDraw.invoke(new app.render.PaintScope((androidx.compose.ui.graphics.drawscope.DrawScope) scope)), o_2.of(composer), changed);
    }

    public static final void canvas(q_2 modifier, I4.c_2 onDraw, o_2 composer, int changed) {
        composer.Z(-932836462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onDraw) ? 32 : 16;
        }
        // 19 covers bit 0 and the low code bits of both slots, and 18 means both slots hold the
        // false-check code while bit 0 is clear.
        if ((dirty & 19) == 18 && composer.D()) {
            composer.R();
        } else {
            // The draw callback is attached to modifier through androidx.compose.ui.draw.a.a, and
            // that combined modifier is all c0.c_2.b receives.
            c0.c_2.b(androidx.compose.ui.draw.a.a(modifier, onDraw), composer);
        }
        i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new C0.a(modifier, onDraw, changed, 2));
        }
    }

    public static U4.g_2 createChannel(int capacity, int defaultsMask, U4.a onBufferOverflow) {
        // Bit 0 of defaultsMask replaces capacity with 0, and bit 1 replaces onBufferOverflow with
        // SUSPEND, whatever was passed.
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        int overflowDefault = defaultsMask & 2;
        U4.a suspend = U4.a.SUSPEND;
        if (overflowDefault != 0) {
            onBufferOverflow = suspend;
        }
        U4.g_2 channel;
        // -2 and -1 are special capacity codes, 0 and Integer.MAX_VALUE are handled separately,
        // and any other value is used as the buffer size.
        if (capacity != -2) {
            if (capacity != -1) {
                // Traces: capacity 5 with SUSPEND gives U4.g_2(5), and capacity 5 with DROP_OLDEST
                // gives r_2(5, DROP_OLDEST). Integer.MAX_VALUE gives U4.g_2(Integer.MAX_VALUE)
                // under any policy. Capacity 0 gives U4.g_2(0) under SUSPEND, but r_2(1, policy)
                // under any other policy.
                channel = capacity != 0
                        ? capacity != Integer.MAX_VALUE ? onBufferOverflow == suspend ? new U4.g_2(capacity, null) : new r_2(capacity, onBufferOverflow, null)
                        : new U4.g_2(Integer.MAX_VALUE, null) : onBufferOverflow == suspend ? new U4.g_2(0, null) : new r_2(1, onBufferOverflow, null);
            } else {
                // Capacity -1 accepts only the SUSPEND policy, and then it always becomes r_2(1,
                // DROP_OLDEST).
                if (onBufferOverflow != suspend) {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                }
                U4.a dropOldest = U4.a.DROP_OLDEST;
                channel = new r_2(1, dropOldest, null);
            }
        } else if (onBufferOverflow == suspend) {
            // Capacity -2 under SUSPEND takes its size from U4.j_2.b. Under another policy it
            // becomes r_2 with capacity 1.
            int bufferedCapacity = U4.j_2.b;
            channel = new U4.g_2(bufferedCapacity, null);
        } else {
            channel = new r_2(1, onBufferOverflow, null);
        }
        return channel;
    }

    /**
     * Implementations return -1 when no index exists in that direction. c and d pass that value
     * through, and f and g test for it.
     */
    public abstract int findNextIndex(int offset);

    public abstract int findPreviousIndex(int offset);

    public abstract void reset();

    public static final void renderAnimatedVisibility(Y.o_2 state, I4.a onClick, q0_2 content, q_2 modifier, boolean enabled, C0.c_2 overlay, o_2 composer, int changed) {
        composer.Z(-84584070);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        // The modifier slot is set to 3072 (both code bits) without any check. content, enabled
        // and overlay get their slots at bits 7-9, 13-15 and 16-18.
        int flags = ((changed & 384) == 0 ? dirty | (composer.i(content) ? 256 : 128) : dirty) | 3072;
        if ((changed & 24576) == 0) {
            flags |= composer.h(enabled) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            flags |= composer.i(overlay) ? 131072 : 65536;
        }
        q_2 usedModifier;
        if ((74899 & flags) == 74898 && composer.D()) {
            composer.R();
            usedModifier = modifier;
        } else {
            G0.n_2 defaultModifier = G0.n_2.a;
            // The gesture modifier, built from Y.g_2.a and a Y.e_2 over state, is attached only
            // when enabled is true. Otherwise the box uses the bare G0.n_2.a.
            q_2 gestureModifier = enabled ? Y0.x.a(defaultModifier, Y.g_2.a, new Y.e_2(state, null)) : defaultModifier;
            c1.F_2 boxPolicy = c0.o_2.e(G0.b_2.g, true);
            int keyHash = composer.P;
            e0_2 locals = composer.n();
            q_2 materialized = G0.a.d(gestureModifier, composer);
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            d_2.W(e1.i_2.e, boxPolicy, composer);
            d_2.W(e1.i_2.d, locals, composer);
            e1.h_2 setKeyHash = e1.i_2.f;
            if (composer.O || !j_2.a(composer.M(), keyHash)) {
                p_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            d_2.W(e1.i_2.c, materialized, composer);
            // overlay is emitted first inside the box. Its flags take the overlay slot (bits
            // 16-18, shifted down by 15) as slot 0.
            overlay.h(composer, (flags >> 15) & 14);
            // flags & 126 passes the state and onClick slots unchanged. flags << 3 & 7168 moves
            // the content slot from bits 7-9 to bits 10-12, which is content's fourth position in
            // renderAnimated. The modifier position receives null.
            renderAnimated(state, onClick, null, content, composer, (flags & 126) | ((flags << 3) & 7168));
            composer.q(true);
            usedModifier = defaultModifier;
        }
        i0_2 scope = composer.v();
        if (scope != null) {
            // usedModifier is the passed modifier when the body was skipped, and G0.n_2.a after a
            // full run.
            scope.d(new Y.b_2(state, onClick, content, usedModifier, enabled, overlay, changed));
        }
    }

    public static Executor getMainThreadExecutor(Context context) {
        // API 28 and later delegate to B3.h_2.d(context). Older releases wrap a Handler bound to
        // the context's main looper in i_2.
        if (Build.VERSION.SDK_INT >= 28) {
            return B3.h_2.d(context);
        }
        Handler handler = new Handler(context.getMainLooper());
        return new i_2(handler);
    }

    public static String formatMessage(String template, Object... args) {
        // argIndex lives outside the substitution loop because its final value tells how many
        // arguments the placeholders consumed.
        int argIndex = 0;
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // Every argument is turned into a string before substitution. The conversion writes
            // back into args, so the caller's array ends up holding strings.
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectId = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + objectId, e);
                    arg = "<" + objectId + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = arg;
        }
        // The initial capacity allows 16 characters per argument plus the template length.
        // StringBuilder grows if that is too small.
        StringBuilder sb = new StringBuilder((args.length * 16) + template.length());
        int templateStart = 0;
        for (; argIndex < args.length; argIndex++) {
            // Only the literal two-character %s is recognised. Other specifiers such as %d are
            // copied as plain text.
            int placeholder = template.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }
            sb.append(template, templateStart, placeholder);
            sb.append(args[argIndex]);
            // Scanning resumes in the template after the placeholder, so text inserted from an
            // argument is never searched for further placeholders.
            templateStart = placeholder + 2;
        }
        sb.append(template, templateStart, template.length());
        // Arguments left over once the placeholders run out are appended as a bracketed list.
        // Example: template x %s with args 1 and 2 gives x 1 [2]. Template a %s b %s with only 1
        // gives a 1 b %s, leaving the second placeholder as text.
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                sb.append(", ");
                sb.append(args[i]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static g_2 get(g_2 element, h_2 key) {
        j_2.e(key, "key");
        // Returns element when j_2.a accepts its key together with key, and null otherwise.
        return !j_2.a(element.getKey(), key) ? null : element;
    }

    public static z4.i_2 minusKey(g_2 element, h_2 key) {
        j_2.e(key, "key");
        // The reverse of get: a matching key yields the empty instance z4.j_2.g, and any other key
        // returns the element unchanged.
        return j_2.a(element.getKey(), key) ? z4.j_2.g : element;
    }

    public static final void renderAnimated(Y.o_2 state, I4.a onClick, q_2 modifier, q0_2 content, o_2 composer, int changed) {
        composer.Z(645832757);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        // Slot 2 (modifier) is set to 384 without a check. 1171 and 1170 then test all four slots
        // for the false-check code.
        int flags = dirty | 384;
        if ((changed & 3072) == 0) {
            flags |= composer.i(content) ? 2048 : 1024;
        }
        q_2 usedModifier;
        if ((flags & 1171) == 1170 && composer.D()) {
            composer.R();
            usedModifier = modifier;
        } else {
            G0.n_2 defaultModifier = G0.n_2.a;
            Y.n_2 stateValue = (Y.n_2) state.a.getValue();
            // When the state's current value is not a Y.m_2, nothing is emitted. The scope gets a
            // Y.a with tag 0, and the method returns before the normal tail, which would register
            // one with tag 1.
            if (!(stateValue instanceof Y.m_2)) {
                i0_2 scope = composer.v();
                if (scope != null) {
                    scope.d(new Y.a(state, onClick, defaultModifier, content, changed, 0));
                }
                return;
            }
            boolean valueChanged = composer.g(stateValue);
            Object remembered = composer.M();
            // Y.h_2 is rebuilt only when composer.g reports stateValue as changed or the stored
            // value is the u0.l_2.a marker. Otherwise the stored instance is reused.
            if (valueChanged || remembered == u0.l_2.a) {
                remembered = new Y.h_2(y3.s_2.b0(((Y.m_2) stateValue).a));
                composer.h0(remembered);
            }
            // flags & 8176 keeps the onClick, modifier and content slots (bits 4-12) and clears
            // slot 0. That first position now receives the remembered Y.h_2 in place of state.
            Y.s_2.d((Y.h_2) remembered, onClick, defaultModifier, content, composer, flags & 8176);
            usedModifier = defaultModifier;
        }
        i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new Y.a(state, onClick, usedModifier, content, changed, 1));
        }
    }

    /** Picks the font whose weight and italic flag are closest to the requested style. */
    public N1.i_2 findBestMatch(N1.i_2[] fonts, int style) {
        new A.h_2(14);
        // Bit 0 of style selects a target weight of 700 instead of 400, and bit 1 asks for italic.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        N1.i_2 best = null;
        int bestScore = Integer.MAX_VALUE;
        for (N1.i_2 font : fonts) {
            // The weight distance (font.c against the target) counts double, while a mismatch
            // between font.d and the italic flag adds only 1. Example for style 3: a 700 upright
            // font scores 1 and a 600 italic one scores 200, so the upright 700 wins.
            int score = Math.abs(font.c - targetWeight) * 2 + (font.d == italic ? 0 : 1);
            // The strict comparison keeps the first font among equal scores, and an empty array
            // returns null.
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    public static v4.e_2 lazyUnsafe(I4.a initializer) {
        n_2 uninitialized = n_2.a;
        v4.p_2 lazy = new v4.p_2();
        // The initializer is stored in g and w starts at the n_2.a marker. The cast requires the
        // initializer to also be a k_2; otherwise it throws ClassCastException.
        lazy.g = (k_2) initializer;
        lazy.w = uninitialized;
        return lazy;
    }

    public static v4.l_2 createLazy(I4.a initializer) {
        j_2.e(initializer, "initializer");
        // Unlike lazyUnsafe, this wraps the initializer in v4.l_2 after the j_2.e check.
        return new v4.l_2(initializer);
    }

    public static final void provideTextStyle(long color, n1.I_2 style, I4.e_2 content, o_2 composer, int changed) {
        composer.Z(-716124955);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(style) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(content) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            h0_2[] values = new h0_2[2];
            w_2 localTextStyle = k1_2.a;
            // The value currently read from k1_2.a is wrapped in n1.I_2 and combined with style
            // through d. The result replaces k1_2.a for content.
            n1.I_2 mergedStyle = new n1.I_2((androidx.compose.ui.text.TextStyle) composer.l(localTextStyle)).d(style);
            // Two values are provided in one call: color through q0.n_2.a and the combined style
            // through k1_2.a.
            values[0] = q0.n_2.a.a(new s_2(color));
            values[1] = localTextStyle.a(mergedStyle);
            // dirty >> 3 & 112 moves content's slot from bits 7-9 to slot 1 of the call, and | 8
            // sets bit 3.
            d_2.b(values, content, composer, dirty >> 3 & 112 | 8);
        }
        i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new r0.F_2(color, style, content, changed, 0));
        }
    }

    public Typeface createFromFontInfoWithFallback(Context context, List list, int style) {
        // Throws unconditionally in this class, and the message states the API 29 precondition.
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public Typeface createTypefaceViaTempFile(Context context, Resources resources, int resourceId, String path, int style) {
        Typeface fromFile;
        File tempFile = W0.c_2.N0(context);
        // A null temp file returns before the try block, so the finally block never runs against a
        // null reference.
        if (tempFile == null) {
            return null;
        }
        try {
            // If W0.c_2.x0 reports that filling the file failed, null is returned, and the finally
            // block still deletes the file.
            if (!W0.c_2.x0(tempFile, resources, resourceId)) {
                return null;
            }
            fromFile = Typeface.createFromFile(tempFile.getPath());
            return fromFile;
        } catch (RuntimeException e) {
            // A RuntimeException from Typeface.createFromFile also becomes null.
            return null;
        } finally {
            // Runs on every path once the file exists, including a successful load, so no
            // temporary copy stays on disk. The boolean result of delete is ignored.
            tempFile.delete();
        }
    }

    public abstract Typeface createTypefaceFromFonts(Context context, N1.i_2[] fonts, int style);

    public static final void providePaddedBox(q_2 modifier, C0.c_2 content, o_2 composer, int changed) {
        composer.Z(-1177876616);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(content) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.D()) {
            composer.R();
        } else {
            D1.i_2 measurePolicy = D1.i_2.b;
            int keyHash = composer.P;
            e0_2 locals = composer.n();
            q_2 materialized = G0.a.d(modifier, composer);
            e1.n_2 nodeFactory = e1.i_2.b;
            // Trace: the shifted-left term lands in bits 4-6, and the dirty >> 3 & 14 term takes
            // content's slot (bits 4-6) down to bits 1-3. << 6 & 896 then keeps only that content
            // slot, now in bits 7-9, and | 6 sets the low bits. At 692, (contentFlags >> 6) & 14
            // brings it back to slot 0.
            int contentFlags = (((dirty << 3) & 112) | ((dirty >> 3) & 14 | 384)) << 6 & 896 | 6;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            d_2.W(e1.i_2.e, measurePolicy, composer);
            d_2.W(e1.i_2.d, locals, composer);
            e1.h_2 setKeyHash = e1.i_2.f;
            if (composer.O || !j_2.a(composer.M(), keyHash)) {
                p_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            d_2.W(e1.i_2.c, materialized, composer);
            n0.i_2.l((contentFlags >> 6) & 14, content, composer, true);
        }
        i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new D1.j_2(modifier, content, changed, 0));
        }
    }

    public static void requireNonNegative(String name, long value) {
        // Zero passes. Example: name count with value -3 throws count (-3) must be >= 0.
        if (value >= 0) {
            return;
        }
        throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
    }

    public static final void checkRangeIndices(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order. fromIndex below 0 or toIndex above size throws
        // IndexOutOfBoundsException, for example (2, 5) with size 4.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(t_2.e(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ").append(size)
                    .toString());
        }
        // Only then is a reversed range refused, for example (3, 1) with size 4. Equal indices
        // form a valid empty range.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(p_2.e(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    public static double dotProduct(Vec3 vec3, Vec3 vec32) {
        j_2.e(vec32, "b");
        // Example: (1, 2, 3) and (4, 5, 6) give 4 + 10 + 18 = 32, and perpendicular vectors give
        // 0.
        return (vec3.x * vec32.x) + (vec3.y * vec32.y) + (vec3.z * vec32.z);
    }

    public abstract Typeface createTypefaceFromResource(Context context, I1.b_2 entry, Resources resources, int style);

    public static final o0.m_2 resolveSelectable(L0.u_2 layout, i2.k_2 info, o0.m_2 anchor) {
        // layout.w selects which handle is tracked: offset is that handle's offset and otherOffset
        // the opposite one.
        boolean isStartHandle = layout.w;
        int endOffset = info.c;
        int startOffset = info.b;
        int offset;
        if (isStartHandle) {
            offset = startOffset;
        } else {
            offset = endOffset;
        }
        // Both values are lazy, so the line lookup and the fallback anchor are computed only on
        // branches that read them.
        v4.e_2 currentLine = lazyUnsafe(new o0.q_2(info, offset));
        int otherOffset = isStartHandle ? endOffset : startOffset;
        v4.e_2 fallback = lazyUnsafe(new o0.p_2(info, offset, otherOffset, layout, currentLine));
        // An anchor whose c field is not 1 is replaced by the fallback outright.
        if (1L != anchor.c) {
            anchor = (o0.m_2) ((v4.p_2) fallback).getValue();
        } else {
            int previousOffset = info.d;
            // If offset equals previousOffset, the anchor is returned unchanged.
            if (offset != previousOffset) {
                n1.F_2 textLayout = (n1.F_2) info.e;
                int previousLine = textLayout.e(previousOffset);
                // If currentLine differs from the line textLayout.e gives for previousOffset, the
                // fallback is used.
                if (((Number) ((v4.p_2) currentLine).getValue()).intValue() != previousLine) {
                    anchor = (o0.m_2) ((v4.p_2) fallback).getValue();
                } else {
                    int anchorOffset = anchor.b;
                    // wordBoundary packs two offsets, one in the high 32 bits and one in the low
                    // 32 bits, and both are compared with anchorOffset below.
                    long wordBoundary = textLayout.k(anchorOffset);
                    // The two-part comparison is true only when startOffset > endOffset, and the
                    // XOR with it flips the direction test. Example: start handle, not crossed, so
                    // offset < previousOffset is required, and moving from 10 to 7 qualifies. A
                    // previousOffset of -1 qualifies as well.
                    if (previousOffset == -1 || offset != previousOffset
                            && (isStartHandle ^ (startOffset >= endOffset && startOffset > endOffset) ? offset < previousOffset : offset > previousOffset)) {
                        // In that case, an anchorOffset equal to neither half of wordBoundary
                        // moves straight to offset, while an anchorOffset equal to either half
                        // takes the fallback.
                        if (anchorOffset != (int) (wordBoundary >> 32) && anchorOffset != (int) (0xffffffffL & wordBoundary)) {
                            anchor = info.a(offset);
                        } else {
                            anchor = (o0.m_2) ((v4.p_2) fallback).getValue();
                        }
                    } else {
                        // Movement in the other direction always follows offset directly.
                        anchor = info.a(offset);
                    }
                }
            }
        }
        return anchor;
    }

    public static final o0.n_2 createTextSelection(L0.u_2 layout, o0.j_2 adjustment) {
        // crossed is true only when layout.q() returns 1. Both boundaries use it, and the
        // selection stores the same value.
        boolean crossed = layout.q() == 1;
        i2.k_2 info = (i2.k_2) layout.y;
        return new o0.n_2(getSelectionBoundary(info, crossed, true, adjustment), getSelectionBoundary(info, crossed, false, adjustment), crossed);
    }

    public static final o0.m_2 getSelectionBoundary(i2.k_2 info, boolean crossed, boolean isStartHandle, o0.j_2 adjustment) {
        long range = adjustment.a(info, isStartHandle ? info.b : info.c);
        long offset;
        // The half is chosen by crossed XOR isStartHandle. An uncrossed start handle or a crossed
        // end handle takes the high 32 bits, and the other two combinations take the low 32 bits.
        if (crossed ^ isStartHandle) {
            offset = range >> 32;
        } else {
            offset = 0xffffffffL & range;
        }
        return info.a((int) offset);
    }

    public static final o0.m_2 withSelectionMeasure(o0.m_2 anchor, i2.k_2 info, int offset) {
        // Only the value from info.e at offset and the offset itself are new. The anchor's c field
        // carries over.
        y1.h_2 direction = ((n1.F_2) info.e).a(offset);
        long selectableId = anchor.c;
        return new o0.m_2(direction, offset, selectableId);
    }

    public static x4.h_2 cancelIfInactive(x4.h_2 node) {
        x4.e_2 nodeState = node.g;
        nodeState.b();
        // nodeState.b() runs before X is read. A value of X at zero or below yields the shared
        // x4.h_2.w instead of node.
        return nodeState.X <= 0 ? x4.h_2.w : node;
    }

    public static final void checkElementIndex(int index, int size) {
        // Element indices must lie in [0, size). For size 3, index 3 throws here but passes
        // checkPositionIndex. Size 0 rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(p_2.e(index, size, "index: ", ", size: "));
        }
    }

    public static final void checkPositionIndex(int index, int size) {
        // Positions include size itself, so for size 0 only index 0 passes.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(p_2.e(index, size, "index: ", ", size: "));
        }
    }

    public static final void attachComposeView(I4.a onDismissRequest, C_2 properties, C0.c_2 content, o_2 composer, int changed) {
        composer.Z(-2032877254);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(properties) ? 32 : 16;
        }
        int flags = (changed & 384) == 0 ? dirty | (composer.i(content) ? 256 : 128) : dirty;
        if ((flags & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            View view = (View) composer.l(AndroidCompositionLocals_androidKt.getLocalView());
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.l(l0_2.f);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.l(l0_2.l);
            u0.n_2 parentContext = d_2.R(composer);
            U_2 currentContent = d_2.S(content, composer);
            // popupId is produced by f_2.s0 from an empty input array with D1.g_2.x.
            UUID popupId = (UUID) f_2.s0(new Object[0], null, D1.g_2.x, composer, 3072, 6);
            boolean keysChanged = composer.g(view) | composer.g(density);
            Object remembered = composer.M();
            O_2 empty = u0.l_2.a;
            // E_2 is built again only when view or density changes or nothing is stored yet. Each
            // new instance gets the parent composition context and the wrapped content, has d0 set
            // to true and c() called, and only then is it stored.
            if (keysChanged || remembered == empty) {
                E_2 created = new E_2(onDismissRequest, properties, view, layoutDirection, density, popupId);
                remembered = created;
                D1.f_2 contentLambda = new D1.f_2(currentContent, 1);
                C0.c_2 wrappedContent = new C0.c_2(488261145, contentLambda, true);
                D1.B_2 popupLayout = created.B;
                popupLayout.setParentCompositionContext(parentContext);
                popupLayout.b0.setValue(wrappedContent);
                popupLayout.d0 = true;
                popupLayout.c();
                composer.h0(remembered);
            }
            E_2 popup = (E_2) remembered;
            boolean popupChanged = composer.i(popup);
            Object disposeEffect = composer.M();
            // The D1.c_2 passed with popup to d_2.c is rebuilt only when popup itself changes.
            if (popupChanged || disposeEffect == empty) {
                disposeEffect = new D1.c_2(popup, 0);
                composer.h0(disposeEffect);
            }
            d_2.c(popup, (I4.c_2) disposeEffect, composer);
            // The update effect is rebuilt when popup changes, when onDismissRequest's slot holds
            // code 4, when properties' slot holds code 32, or when layoutDirection changes. It
            // captures the current callback, properties and direction.
            boolean updateChanged = composer.i(popup) | ((flags & 14) == 4) | ((flags & 112) == 32) | composer.g(layoutDirection);
            Object updateEffect = composer.M();
            if (updateChanged || updateEffect == empty) {
                updateEffect = new D1.d_2(popup, onDismissRequest, properties, layoutDirection, 0);
                composer.h0(updateEffect);
            }
            d_2.i((I4.a) updateEffect, composer);
        }
        i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new C0.b_2(onDismissRequest, properties, content, changed, 2));
        }
    }

    public static final z1.d_2 createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        A1.a converter;
        return new z1.d_2(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = A1.b_2.a(fontScale)) == null ? new z1.l_2(fontScale) : converter);
    }

    public static int getPermissionStatus(Context context, String permission) {
        if (permission != null) {
            // Below API 33 notifications are not a runtime permission, so their status comes from
            // whether notifications are enabled. That is mapped to 0
            // (PackageManager.PERMISSION_GRANTED) or -1 (PERMISSION_DENIED).
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                return new G1.a(context).a.areNotificationsEnabled() ? 0 : -1;
            }
            // All other permissions, and the notification permission on API 33 and later, go
            // through checkPermission with this process's pid and uid.
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
        // A null permission always reaches this throw.
        throw new NullPointerException("permission must be non-null");
    }

    /** Opens the given legal page in a browser; returns an error message, or null on success. */
    public static final String openLegalPage(Context context, SessionStore session, String path) {
        // A null base URL and a missing browser each return a message instead of throwing.
        String url = openSessionUrl(context, session, path);
        // openSessionUrl returns null only when the session has no base URL, and that case yields
        // the first fixed message.
        if (url == null) {
            return "\u6682\u65f6\u65e0\u6cd5\u6253\u5f00\u8be5\u9875\u9762\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
        }
        String error = null;
        try {
            // Only ActivityNotFoundException is caught here; any other failure from startActivity
            // propagates.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            error = "\u6ca1\u6709\u627e\u5230\u6d4f\u89c8\u5668\uff0c\u65e0\u6cd5\u6253\u5f00\u8be5\u9875\u9762";
        }
        // A null result means the VIEW intent was handed to startActivity without error.
        return error;
    }

    /** The URL of the given legal page under the session's server, or null without a base URL. */
    public static final String openSessionUrl(Context context, SessionStore session, String path) {
        // Any failure propagates.
        try {
            j_2.e(context, "context");
            j_2.e(session, "session");
            String baseUrl = session.getBaseUrl();
            // Without a base URL, null is returned before any other step.
            if (baseUrl == null) {
                return null;
            }
            AppVariant variant = (AppVariant) AppVariant.current.getValue();
            // For this one AppVariant value, /privacy and /terms are rewritten to variant-specific
            // paths. Any other path, and every path under other variants, passes through as given.
            if (variant == AppVariant.JINGCAI) {
                if (path.equals("/privacy")) {
                    path = "/privacy/acmeco";
                } else if (path.equals("/terms")) {
                    path = "/terms/acmeco";
                }
            }
            String appId = R4.j_2.P0("com.acmeco.acmeapp").toString();
            int length = appId.length();
            // An empty result from R4.j_2.P0 leaves the URL without a query string.
            if (length <= 0) {
                appId = null;
            }
            String url;
            if (appId != null) {
                String trimmedId = R4.j_2.P0(appId).toString();
                if (trimmedId != null) {
                    if (trimmedId.length() <= 0) {
                        trimmedId = null;
                    }
                    if (trimmedId != null) {
                        // The id is URL-encoded as UTF-8 and appended as the app query parameter,
                        // giving baseUrl + path + ?app= + encoded id. The other branches give
                        // plain baseUrl + path. No slash is inserted between the two parts, so the
                        // join relies on path starting with one.
                        url = baseUrl + path + "?app=" + URLEncoder.encode(trimmedId, "UTF-8");
                    } else {
                        url = baseUrl.concat(path);
                    }
                } else {
                    url = baseUrl.concat(path);
                }
            } else {
                url = baseUrl.concat(path);
            }
            return url;
        } catch (Throwable thrown) {
            // URLEncoder.encode declares a checked exception. sneakyThrow rethrows any Throwable
            // without wrapping, so callers see the original type.
            throw sneakyThrow(thrown);
        }
    }

    public static final void privacyConsentSection(boolean checked, I4.c_2 onCheckedChange, boolean showError, I4.c_2 onError, o_2 composer, int changed) {
        j_2.e(onCheckedChange, "onCheckedChange");
        j_2.e(onError, "onError");
        composer.Z(629097080);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onCheckedChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(showError) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onError) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.D()) {
            composer.R();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.X(-1059862056);
            boolean contextChanged = composer.g(context);
            Object remembered = composer.M();
            O_2 empty = u0.l_2.a;
            // The SessionStore is looked up once per context and stored; a different context
            // triggers a new lookup.
            if (contextChanged || remembered == empty) {
                remembered = SessionStore.Companion.getInstance(context);
                composer.h0(remembered);
            }
            SessionStore sessionStore = (SessionStore) remembered;
            composer.q(false);
            // baseUrl is read on every run, and it decides below whether the consent text carries
            // links.
            String baseUrl = sessionStore.getBaseUrl();
            long hintColor = s_2.b(0.6F, s_2.c);
            G0.n_2 modifier = G0.n_2.a;
            x columnPolicy = v_2.a(c0.j_2.b, G0.b_2.b0, composer, 0);
            int columnKeyHash = composer.P;
            e0_2 columnLocals = composer.n();
            q_2 columnModifier = G0.a.d(modifier, composer);
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            e1.h_2 setMeasurePolicy = e1.i_2.e;
            d_2.W(setMeasurePolicy, columnPolicy, composer);
            e1.h_2 setLocals = e1.i_2.d;
            d_2.W(setLocals, columnLocals, composer);
            e1.h_2 setKeyHash = e1.i_2.f;
            if (composer.O || !j_2.a(composer.M(), columnKeyHash)) {
                p_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            e1.h_2 setModifier = e1.i_2.c;
            d_2.W(setModifier, columnModifier, composer);
            G0.h_2 centerVertically = G0.b_2.Z;
            // The row's alignment comes from G0.b_2.Z, held in centerVertically, and it uses the
            // same node sequence as the column.
            W_2 rowPolicy = V_2.a(c0.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            e0_2 rowLocals = composer.n();
            q_2 rowModifier = G0.a.d(modifier, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            d_2.W(setMeasurePolicy, rowPolicy, composer);
            d_2.W(setLocals, rowLocals, composer);
            if (composer.O || !j_2.a(composer.M(), rowKeyHash)) {
                p_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            d_2.W(setModifier, rowModifier, composer);
            // dirty & 126 passes the checked and onCheckedChange slots in the positions
            // checkmarkIcon reads them from.
            checkmarkIcon(checked, onCheckedChange, composer, dirty & 126);
            // With no base URL the consent sentence is drawn without links. openSessionUrl would
            // return null for either page in that case anyway.
            if (baseUrl == null) {
                composer.X(-1253607313);
                k1_2.b("我已阅读并同意《隐私政策》和《用户协议》", null, hintColor, D.j_2.R(12), null, null, null, 0L, null, null, D.j_2.R(18), 0, false, 0, 0, null, null, composer, 3462, 6, 130034);
                composer.q(false);
            } else {
                composer.X(-1253248488);
                G_2 linkStyles = new G_2(new B_2(AnimationConstants.ACCENT, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65534), null, null, null);
                composer.X(652312903);
                n1.c_2 annotatedBuilder = new n1.c_2();
                annotatedBuilder.b("我已阅读并同意");
                composer.X(862352632);
                // The privacy listener is rebuilt when context or sessionStore changes, or when
                // onErrorFlags equals 2048, meaning onError's slot holds code 4.
                boolean keysChanged = composer.i(context) | composer.i(sessionStore);
                int onErrorFlags = dirty & 7168;
                boolean privacyChanged = keysChanged | onErrorFlags == 2048;
                Object privacyListener = composer.M();
                if (privacyChanged || privacyListener == empty) {
                    privacyListener = new LegalLinkListener(context, sessionStore, onError, 0);
                    composer.h0(privacyListener);
                }
                m_2 privacyLink = (m_2) privacyListener;
                composer.q(false);
                // The index returned by e is handed to d in a finally block, so d runs even if
                // appending the title throws.
                int privacyStart = annotatedBuilder.e(new n1.j_2("privacy", linkStyles, privacyLink));
                try {
                    annotatedBuilder.b("《隐私政策》");
                } finally {
                    annotatedBuilder.d(privacyStart);
                }
                annotatedBuilder.b("和");
                composer.X(862363254);
                // The terms listener is keyed the same way as the privacy one but is built with
                // index 1.
                boolean termsChanged = onErrorFlags == 2048 | (composer.i(context) | composer.i(sessionStore));
                Object termsListener = composer.M();
                if (termsChanged || termsListener == empty) {
                    termsListener = new LegalLinkListener(context, sessionStore, onError, 1);
                    composer.h0(termsListener);
                }
                m_2 termsLink = (m_2) termsListener;
                composer.q(false);
                int termsStart = annotatedBuilder.e(new n1.j_2("terms", linkStyles, termsLink));
                try {
                    annotatedBuilder.b("《用户协议》");
                } finally {
                    annotatedBuilder.d(termsStart);
                }
                n1.f_2 annotated = annotatedBuilder.f();
                composer.q(false);
                k1_2.c(annotated, null, hintColor, D.j_2.R(12), null, null, null, 0L, null, null, D.j_2.R(18), 0, false, 0, 0, null, null, null, composer, 3456, 6);
                composer.q(false);
            }
            composer.q(true);
            composer.X(-1622293841);
            // The error line appears only when showError is true. Its start padding of 48 is the
            // same 48 applied to the checkbox's outer modifier.
            if (showError) {
                long errorColor = AnimationConstants.TEXT;
                long fontSize = D.j_2.R(12);
                long lineHeight = D.j_2.R(16);
                k1_2.b("请先阅读并勾选同意《隐私政策》和《用户协议》", androidx.compose.foundation.layout.a.n(modifier, 48, 0.0f, 0.0f, 0.0f, 14), errorColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3510, 6, 130032);
            }
            composer.q(false);
            composer.q(true);
        }
        i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new SwitchContentLambda(checked, onCheckedChange, showError, onError, changed));
        }
    }

    public static final void offlineStateContent(InviteOutcome state, I4.c_2 onOpen, o_2 composer, int changed) {
        j_2.e(onOpen, "onOpen");
        composer.Z(-743969365);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed chooses composer.i over composer.g for checking state.
            dirty = (((changed & 8) == 0 ? composer.g(state) : composer.i(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onOpen) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.D()) {
            composer.R();
        } else if (state.equals(IdleState.INSTANCE)) {
            composer.X(535493623);
            composer.q(false);
        } else {
            boolean generating = state.equals(GeneratingState.INSTANCE);
            O_2 empty = u0.l_2.a;
            G0.n_2 modifier = G0.n_2.a;
            if (generating) {
                composer.X(535495380);
                long accent = AnimationConstants.ACCENT;
                composer.X(535501813);
                Object remembered = composer.M();
                // The semantics lambda S4.u_2(27) has no keys, so it is created on the first run
                // and reused afterwards.
                if (remembered == empty) {
                    remembered = new S4.u_2(27);
                    composer.h0(remembered);
                }
                I4.c_2 semantics = (I4.c_2) remembered;
                composer.q(false);
                // 196998 is 6 + 384 + 196608, which sets both code bits in the label, showIcon and
                // icon slots, so statusButton skips the composer checks for those three. Defaults
                // 16 makes onClick fall back to null, so this chip has no click action.
                statusButton("离线包·生成中", accent, false, l1.l_2.a(modifier, true, semantics), null, ComposableCache.first, composer, 196998, 16);
                composer.q(false);
            } else {
                if (!(state instanceof GeneratedResult)) {
                    composer.X(535493151);
                    composer.q(false);
                    // Any state other than the three handled ones throws M1.c_2(0).
                    throw new M1.c_2(0);
                }
                composer.X(535508242);
                long surface = AnimationConstants.SURFACE;
                composer.X(535517635);
                Object remembered = composer.M();
                if (remembered == empty) {
                    remembered = new S4.u_2(28);
                    composer.h0(remembered);
                }
                I4.c_2 semantics = (I4.c_2) remembered;
                composer.q(false);
                q_2 semanticsModifier = l1.l_2.a(modifier, true, semantics);
                composer.X(535522897);
                // The click lambda is rebuilt when onOpen's slot holds code 32, or when state's
                // slot holds code 4, or when bit 3 is set and composer.i(state) returns true.
                int callbackChanged = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 14) != 4 && ((dirty & 8) == 0 || !composer.i(state)) ? 0 : 1);
                Object openAction = composer.M();
                if (callbackChanged != 0 || openAction == empty) {
                    // The cast to GeneratedResult holds because this branch is reached only after
                    // the instanceof test; targetTaskId goes to onOpen.b.
                    openAction = (I4.a) () -> onOpen.b(((GeneratedResult) state).targetTaskId);
                    composer.h0(openAction);
                }
                I4.a onClick = (I4.a) openAction;
                composer.q(false);
                // Defaults 0 keeps the supplied onClick, and showIcon true adds the trailing icon.
                statusButton("离线包·已生成", surface, true, semanticsModifier, onClick, ComposableCache.second, composer, 196998, 0);
                composer.q(false);
            }
        }
        i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new ComposableSwitch(state, onOpen, changed, 4));
        }
    }

    public static final void checkmarkIcon(boolean checked, I4.c_2 onCheckedChange, o_2 composer, int changed) {
        composer.Z(-1457085446);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onCheckedChange) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.D()) {
            composer.R();
        } else {
            // The description follows checked. The semantics block built from it is rebuilt only
            // when the text changes.
            String description = checked ? "已勾选" : "未勾选";
            G0.n_2 modifier = G0.n_2.a;
            // The outer modifier gets 48 from c_2.j, while the inner box below gets 20.
            q_2 sized = androidx.compose.foundation.layout.c_2.j(modifier, 48);
            composer.X(15256854);
            Object remembered = composer.M();
            O_2 empty = u0.l_2.a;
            // The interaction source has no keys, so it is created once.
            if (remembered == empty) {
                remembered = new b0.j_2();
                composer.h0(remembered);
            }
            b0.j_2 interactionSource = (b0.j_2) remembered;
            composer.q(false);
            q_2 selectable = androidx.compose.foundation.selection.a.a(sized, checked, interactionSource, true, new l1.g_2(1), onCheckedChange);
            composer.X(15263324);
            boolean descriptionChanged = composer.g(description);
            Object semanticsBlock = composer.M();
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new PrivacyTextSemantics(0, description);
                composer.h0(semanticsBlock);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) semanticsBlock;
            composer.q(false);
            // The semantics block is attached to the selectable modifier, so it sits on the outer
            // 48 box.
            q_2 withSemantics = l1.l_2.a(selectable, false, semantics);
            G0.i_2 center = G0.b_2.z;
            c1.F_2 outerPolicy = c0.o_2.e(center, false);
            int outerKeyHash = composer.P;
            e0_2 outerLocals = composer.n();
            q_2 outerModifier = G0.a.d(withSemantics, composer);
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            e1.h_2 setMeasurePolicy = e1.i_2.e;
            d_2.W(setMeasurePolicy, outerPolicy, composer);
            e1.h_2 setLocals = e1.i_2.d;
            d_2.W(setLocals, outerLocals, composer);
            e1.h_2 setKeyHash = e1.i_2.f;
            if (composer.O || !j_2.a(composer.M(), outerKeyHash)) {
                p_2.o(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            e1.h_2 setModifier = e1.i_2.c;
            d_2.W(setModifier, outerModifier, composer);
            q_2 boxSize = androidx.compose.foundation.layout.c_2.j(modifier, 20);
            float cornerRadius = 5;
            // Fill and border both use AnimationConstants.ACCENT when checked. When unchecked, the
            // fill is s_2.f and the border is s_2.c at factor 0.55. The clip and the border share
            // the corner value 5.
            q_2 boxModifier = f_2.U(androidx.compose.foundation.a.a(android.support.v4.media.session.b_2.o(boxSize, j0.e_2.a(cornerRadius)),
                    checked ? AnimationConstants.ACCENT : s_2.f, I_2.a_3), (float) 1.5, checked ? AnimationConstants.ACCENT : s_2.b(0.55F, s_2.c), j0.e_2.a(cornerRadius));
            c1.F_2 innerPolicy = c0.o_2.e(center, false);
            int innerKeyHash = composer.P;
            e0_2 innerLocals = composer.n();
            q_2 innerModifier = G0.a.d(boxModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            d_2.W(setMeasurePolicy, innerPolicy, composer);
            d_2.W(setLocals, innerLocals, composer);
            if (composer.O || !j_2.a(composer.M(), innerKeyHash)) {
                p_2.o(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            d_2.W(setModifier, innerModifier, composer);
            composer.X(562723203);
            // The inner SpacedBox is emitted only for checked, so an unchecked box stays empty.
            if (checked) {
                Widgets.SpacedBox(s_2.b, 14, 0.0F, composer, 54, 4);
            }
            n0.i_2.o(composer, false, true, true);
        }
        i0_2 scope = composer.v();
        if (scope == null) {
            return;
        }
        // Tag 2 goes to ContentLambda2 together with the original arguments.
        scope.d(new ContentLambda2(checked, onCheckedChange, changed, 2));
    }

    @Override
    public int c(int offset) {
        // c maps onto findPreviousIndex and d onto findNextIndex, including the -1 result.
        return findPreviousIndex(offset);
    }

    @Override
    public int d(int offset) {
        return findNextIndex(offset);
    }

    // Returns the next index only if a further one exists after it.
    @Override
    public int f(int offset) {
        // Example with indices at 3 and 7 only: offset 0 gives next 3, and findNextIndex(3) is 7,
        // so 3 is returned. Offset 3 gives next 7, but nothing follows 7, so the result is -1.
        int next = findNextIndex(offset);
        if (next == -1) {
            return -1;
        }
        return findNextIndex(next) == -1 ? -1 : next;
    }

    // Returns the previous index only if a further one exists before it.
    @Override
    public int g(int offset) {
        // Example with indices at 3 and 7 only: offset 10 gives 7, because 3 lies before it.
        // Offset 7 gives previous 3, but nothing precedes 3, so the result is -1.
        int previous = findPreviousIndex(offset);
        if (previous == -1) {
            return -1;
        }
        return findPreviousIndex(previous) == -1 ? -1 : previous;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original Throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) as a statement.
        throw (T) thrown;
    }
}
