/*
 * Draws the aiming overlay of the capture screen from a CaptureUiState. drawAimState branches on
 * state.mode: GUIDED composes the crosshair dot, the target marker, the bearing cue, the hint and
 * the last ring score, and any other mode composes the compass and the hint. Positions come from
 * unit offsets multiplied by 140, and a ring value of 7 or more switches colours to
 * AnimationConstants.primaryColor. Each draw method follows one order: Z with a fixed id, a check
 * of $changed bits that can end in R(), the drawing itself, and finally a restart object built
 * from the same arguments and handed to the scope from v() when that scope is not null.
 */
package app.ui;

import app.capture.CaptureMode;
import app.capture.CaptureUiState;
import app.capture.RingScore;
import app.capture.TargetBearing;
import app.graphics.LineBreakHelper;

import java.util.Arrays;

/**
 * Full-frame aiming overlay.
 *
 * <ul>
 *   <li><b>GUIDED</b> draws a small crosshair dot, the animated target marker,
 *       the off-centre cue toward the target, the hint pill and the live-score
 *       ring.</li>
 *   <li>Any other mode shows the compass and, if present, the hint pill.</li>
 * </ul>
 */
public abstract class AimOverlay {

    // Hint offset below the reticle in guided mode
    public static final float HINT_OFFSET = 109;

    // Hint offset outside guided mode
    public static final float STATUS_OFFSET = 110;

    /**
     * Reads liveRing, mode, hint, reticle offsets, targetBearing and lastShotRing from state, then
     * composes the children of one container opened by b0() and closed by the q(true) at the end
     * of the else branch. Children are called in a fixed order: dot, marker, cue, hint, score in
     * guided mode, and compass then hint otherwise.
     */
    public static final void drawAimState(CaptureUiState state, u0.o_2 $composer, int $changed) {
        $composer.Z(-1467339855);
        // Skip when the state is unchanged and the composer allows skipping.
        if (((($changed & 6) == 0 ? ((($changed & 8) == 0 ? $composer.g(state) : $composer.i(state)) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.D()) {
            // Taken only when the combined value has 2 in its low two bits: with $changed = 0 and
            // g(state) false the value is 2 and D() decides; with g(state) true it is 4, 4 & 3 =
            // 0, and the else branch redraws. If bit 8 of $changed is set, i(state) is consulted
            // instead of g(state).
            $composer.R();
        } else {
            int score = state.liveRing;
            // The threshold is inclusive: liveRing 7 gives primaryColor for the dot and marker,
            // and 6 gives mutedColor. The same score >= 7 test is repeated inline at each call
            // below instead of reading green, so a change to the threshold must be made in every
            // place.
            boolean green = score >= 7;
            long ringColor = green
                    ? AnimationConstants.primaryColor
                    : AnimationConstants.mutedColor;
            G0.n_2 modifier = G0.n_2.a;
            G0.q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            c1.F_2 boxPolicy = c0.o_2.e(G0.b_2.z, false);
            int keyHash = $composer.P;
            u0.e0_2 localMap = $composer.n();
            G0.q_2 materialized = G0.a.d(fillMaxSize, $composer);
            e1.n_2 constructor = e1.i_2.b;
            // The b0() here is matched by the q(true) that closes this else branch. Every child
            // drawn below sits between the two, so moving that q(true) or adding an early return
            // would leave the b0() unmatched.
            $composer.b0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.k0();
            }
            u0.d_2.W(e1.i_2.e, boxPolicy, $composer);
            u0.d_2.W(e1.i_2.d, localMap, $composer);
            e1.h_2 setKeyHash = e1.i_2.f;
            if ($composer.O || !J4.j_2.a($composer.M(), keyHash)) {
                B.p_2.o(keyHash, $composer, keyHash, setKeyHash);
            }
            u0.d_2.W(e1.i_2.c, materialized, $composer);
            // hint is dereferenced by isEmpty() in both branches, so a null state.hint throws a
            // NullPointerException before anything in the branch is drawn.
            CaptureMode mode = state.mode;
            String hint = state.hint;
            // The check is a reference comparison, so only GUIDED takes this branch. Every other
            // mode, and a null mode, falls through to the compass branch.
            if (mode == CaptureMode.GUIDED) {
                // Guided mode: crosshair dot, animated target marker, cue, hint and score.
                $composer.X(1666842523);
                drawCrosshairDot(ringColor, score >= 7, $composer, 0);
                E2.c_2 easing = W.B_2.c;
                // specX and specY are built from the same arguments (120, 0, easing, 2), so both
                // axes follow the same timing. Each axis keeps its own label, "reticleX" or
                // "reticleY", so the two animated values stay separate.
                W.q0_2 specX = W.e_2.r(120, 0, easing, 2);
                u0.N0_2 nx = W.h_2.a(state.reticleOffsetX, specX, "reticleX", $composer, 3072, 20);
                W.q0_2 specY = W.e_2.r(120, 0, easing, 2);
                u0.N0_2 ny = W.h_2.a(state.reticleOffsetY, specY, "reticleY", $composer, 3072, 20);
                // The marker moves with the animated offset times 140. For example, reticleOffsetX
                // 0.5 and reticleOffsetY -0.25 settle at an offset of (70, -35) from the centre.
                drawTargetMarker(ringColor, score >= 7, androidx.compose.foundation.layout.a.g(modifier,
                        ((Number) nx.getValue()).floatValue() * 140.0F,
                        ((Number) ny.getValue()).floatValue() * 140.0F), $composer, 0);

                // X(1577823279) is matched by the q(false) after the cue. The cue is drawn only
                // when targetBearing is not null, and the X/q pair runs in both cases.
                $composer.X(1577823279);
                TargetBearing tb = state.targetBearing;
                if (tb != null) drawTargetCue(tb, $composer, 0);
                $composer.q(false);

                $composer.X(1577842175);
                if (!hint.isEmpty()) {
                    // The hint reads the same animated nx and ny as the marker, so the two move
                    // together. The scaled values go to Y with the pairs -36/36 and -96/96, and
                    // HINT_OFFSET is added after Y returns, so the 109 is not limited by the
                    // -96/96 pair.
                    drawHint(hint, score >= 7, androidx.compose.foundation.layout.a.g(modifier,
                            app.camera.A_2.Y(((Number) nx.getValue()).floatValue() * 140.0F, -36.0F, 36.0F),
                            app.camera.A_2.Y(((Number) ny.getValue()).floatValue() * 140.0F, -96.0F, 96.0F) + HINT_OFFSET), $composer, 0);
                }
                $composer.q(false);

                // The last shot's score is drawn only when lastShotRing is not null. Its position
                // comes from the RingScore's own offsets, not from the reticle.
                RingScore rs = state.lastShotRing;
                if (rs != null) drawRingScore(rs, $composer, 0);
                // This q(false) matches the X(1666842523) that opens the guided branch. The two
                // inner X calls each have their own q(false) above, so the three pairs stay nested
                // in that order.
                $composer.q(false);
            } else {
                $composer.X(1669044515);
                // The compass receives sweepProgressDegrees as its heading. drawCompass then maps
                // that value to a ring fraction.
                drawCompass(state.sweepProgressDegrees, $composer, 0);
                if (!hint.isEmpty()) {
                    // gold is always false here. The flag 432 (0x1B0) marks the gold and modifier
                    // slots as already settled, so drawHint skips h(gold) and g(modifier). With
                    // g(text) false its dirty value is 434, and 434 & 0x93 = 146, so only a text
                    // change stops the skip.
                    drawHint(hint, false, androidx.compose.foundation.layout.a.h(modifier, 0.0F, STATUS_OFFSET, 1), $composer, 432);
                }
                $composer.q(false);
            }
            // Matches the b0() that opened the full-size container above.
            $composer.q(true);
        }
        // v() can return null. In that case no RestartGroupAction is registered. drawPitchLadder
        // builds the same class with 0 instead of 1 as its last argument.
        u0.i0_2 scope = $composer.v();
        if (scope != null) {
            scope.d(new RestartGroupAction(state, $changed, 1));
        }
    }

    // ---- Live-aim crosshair ------------------------------------------------

    /** Crosshair dot whose size animates with the in-ring state. */
    public static final void drawCrosshairDot(
            final long color,
            final boolean green,
            u0.o_2 $composer,
            final int $changed
    ) {
        $composer.Z(2003833261);
        // Each argument gets a two-bit code in dirty. The colour uses the 0x6 bits and green uses
        // the 0x30 bits. A slot is computed only when its bits in $changed are 0: for example,
        // f(color) false gives 2 and h(green) false gives 16.
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.f(color) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.h(green) ? 32 : 16;
        }
        // 0x13 keeps bit 1 and the two low codes. With $changed = 0, f false and h false give
        // dirty 18, and the dot skips if D() allows it. With f true, dirty is 20, 20 & 0x13 = 16,
        // and the dot is redrawn.
        if ((dirty & 0x13) == 18 && $composer.D()) {
            $composer.R();
        } else {
            // The dot's size target is 6 while in the ring and 4 otherwise, animated under the
            // label "crosshairDot". A toggle of green changes the target and leaves the rest of
            // the dot as it is.
            u0.N0_2 dotSize = W.h_2.a(
                    green ? 6.0F : 4.0F,
                    W.e_2.r(150, 0, null, 6),
                    "crosshairDot",
                    $composer,
                    3120,
                    20);
            // The dot is drawn inside a fixed area of 80 units, whatever the animated dot size is.
            G0.q_2 modifier = androidx.compose.foundation.layout.c_2.j(G0.n_2.a, 80);
            $composer.X(-427590307);
            // A new CrosshairDotDrawer is built when the colour slot of dirty equals 4, when
            // g(dotSize) is true, or when M() yields u0.l_2.a. Otherwise the object returned by
            // M() is reused as onDraw.
            boolean invalid = (dirty & 0xe) == 4 | $composer.g(dotSize);
            Object onDrawValue = $composer.M();
            if (invalid || onDrawValue == u0.l_2.a) {
                onDrawValue = new CrosshairDotDrawer(color, dotSize, 1);
                $composer.h0(onDrawValue);
            }
            I4.c_2 onDraw = (I4.c_2) onDrawValue;
            $composer.q(false);
            L4.a.h(modifier, onDraw, $composer, 6);
        }
        u0.i0_2 scope = $composer.v();
        if (scope != null) {
            // The restart object receives the caller's original $changed, not the computed dirty.
            // Any later restart therefore repeats the f and h checks.
            scope.d(new SceneJump(color, green, $changed));
        }
    }

    /**
     * Off-centre directional cue. A pulsing arrow, rotated toward the target's
     * bearing, sits 116 units from the centre; the angle label sits a little
     * further out in the same direction.
     */
    public static final void drawTargetCue(final TargetBearing t, u0.o_2 $composer, final int $changed) {
        $composer.Z(-598840607);
        // Same low-two-bit test as in drawAimState, with g(t) as the only input check. An
        // unchanged bearing with D() true skips the whole cue.
        if (((($changed & 6) == 0 ? ($composer.g(t) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.D()) {
            $composer.R();
        } else {
            // The pulse scale runs between 0.94 and 1.12 with the arguments (700, 0, null, 6) and
            // is labelled "cueScale". The value read later from pulse.y feeds the arrow's scale.
            W.H_2 pulse = W.e_2.g(
                    W.e_2.p("cuePulse", $composer, 0),
                    0.94F,
                    1.12F,
                    W.e_2.o(W.e_2.r(700, 0, null, 6), 2, 4),
                    "cueScale",
                    $composer,
                    29112,
                    0);
            // atan2 takes y first. A direction of (1, 0) gives 0 degrees, (0, 1) gives 90, (-1, 0)
            // gives 180, and (0.6, 0.8) gives about 53.13. The arrow is rotated by this value.
            float angleDeg = (float) Math.toDegrees(Math.atan2((double) t.directionY, (double) t.directionX));
            G0.i_2 contentAlignment = G0.b_2.z;
            G0.n_2 modifier = G0.n_2.a;
            c1.F_2 boxPolicy = c0.o_2.e(contentAlignment, false);
            int keyHash = $composer.P;
            u0.e0_2 localMap = $composer.n();
            G0.q_2 materialized = G0.a.d(modifier, $composer);
            e1.n_2 constructor = e1.i_2.b;
            $composer.b0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.k0();
            }
            u0.d_2.W(e1.i_2.e, boxPolicy, $composer);
            u0.d_2.W(e1.i_2.d, localMap, $composer);
            e1.h_2 setKeyHash = e1.i_2.f;
            if ($composer.O || !J4.j_2.a($composer.M(), keyHash)) {
                B.p_2.o(keyHash, $composer, keyHash, setKeyHash);
            }
            u0.d_2.W(e1.i_2.c, materialized, $composer);
            // Arrow offset from the centre along the bearing, rotated and pulsed.
            float scale = ((Number) pulse.y.getValue()).floatValue();
            // The arrow sits at t * 116, which is 116 units out only when (t.directionX, t.directionY) has length 1.
            // A longer vector pushes it further out. The 116 matches the marker radius in
            // drawTargetMarker by value only, so changing one leaves the other as it is.
            G0.q_2 cueModifier = y3.s_2.c0(app.camera.A_2.v0(androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.layout.a.g(modifier, t.directionX * 116.0F, t.directionY * 116.0F), 26), angleDeg), scale);
            // The LineBreakHelper(18) is rebuilt only when M() yields u0.l_2.a. No input of this
            // call is checked here, so the same object is reused for every bearing; the rotation
            // and position come only from cueModifier.
            $composer.X(-653561524);
            Object onDrawValue = $composer.M();
            if (onDrawValue == u0.l_2.a) {
                onDrawValue = new LineBreakHelper(18);
                $composer.h0(onDrawValue);
            }
            I4.c_2 onDraw = (I4.c_2) onDrawValue;
            $composer.q(false);
            L4.a.h(cueModifier, onDraw, $composer, 48);
            // Angle label placed just beyond the arrow.
            String label = L4.a.a0(t.degrees) + "\u00b0";
            // The label radius is 150, 34 beyond the arrow's 116. For a direction of (0.6, 0.8)
            // the arrow sits at (69.6, 92.8) and the label at (90, 120).
            float labelRadius = 34 + 116.0F;
            q0.k1_2.b(
                    label,
                    androidx.compose.foundation.layout.a.k(
                            androidx.compose.foundation.a.a(
                                    androidx.compose.foundation.layout.a.g(modifier, t.directionX * labelRadius, t.directionY * labelRadius),
                                    N0.s_2.b(0.6F, N0.s_2.b),
                                    ComponentsKt.defaultShape),
                            7,
                            3),
                    N0.s_2.c,
                    D.j_2.R(13),
                    null,
                    s1.k_2.A,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    200064,
                    0, 131024);
            // Matches the single b0() of this method.
            $composer.q(true);
        }
        u0.i0_2 scope = $composer.v();
        if (scope != null) {
            // ScreenContent carries $changed, a tag of 3 and the bearing. drawRingScore builds the
            // same class with tag 2 and its RingScore.
            scope.d(new ScreenContent($changed, 3, t));
        }
    }

    /** Hint pill with centred text, at most two lines. */
    public static final void drawHint(
            final String text,
            final boolean gold,
            final G0.q_2 modifier,
            u0.o_2 $composer,
            final int $changed
    ) {
        $composer.Z(1211916747);
        // There are three slots: text in 0x6, gold in 0x30 and modifier in 0x180. The codes are 2
        // and 4 for text, 16 and 32 for gold, and 128 and 256 for modifier.
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.g(text) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.h(gold) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.g(modifier) ? 256 : 128;
        }
        // 0x93 keeps bit 1 and the low code of each slot. 146 = 2 + 16 + 128, so the hint skips
        // only when all three slots report the unchanged code and D() returns true.
        if ((dirty & 0x93) == 146 && $composer.D()) {
            $composer.R();
        } else {
            // The gold flag picks primaryColor for the text. Otherwise N0.s_2.c is used.
            long contentColor = gold
                    ? AnimationConstants.primaryColor
                    : N0.s_2.c;
            // The pill starts from the caller's modifier, goes through c_2.n with 256, gets
            // surfaceColor and defaultShape as its background, and has 14 and 7 as the arguments
            // of a.k. Only the text bits of dirty (0xe) are forwarded, merged with 0x30c00.
            q0.k1_2.b(
                    text,
                    androidx.compose.foundation.layout.a.k(
                            androidx.compose.foundation.a.a(
                                    androidx.compose.foundation.layout.c_2.n(modifier, 0.0F, 256, 1),
                                    AnimationConstants.surfaceColor,
                                    ComponentsKt.defaultShape),
                            14,
                            7),
                    contentColor,
                    D.j_2.R(14),
                    null,
                    s1.k_2.z,
                    null,
                    0L,
                    null,
                    new y1.i_2(3),
                    0L,
                    0,
                    false,
                    2,
                    0,
                    null,
                    null,
                    $composer,
                    dirty & 0xe | 0x30c00,
                    3072, 122320);
        }
        u0.i0_2 scope = $composer.v();
        if (scope != null) {
            // GroupRef receives text, gold, modifier and the original $changed, with 2 as its last
            // argument.
            scope.d(new GroupRef(text, gold, modifier, $changed, 2));
        }
    }

    /** Rounded, bordered chip with a status dot followed by the text. */
    public static final void drawStatusChip(final String text, final G0.q_2 modifier, u0.o_2 $composer, final int $changed) {
        $composer.Z(-1918933032);
        // There are two slots: text in 0x6 and modifier in 0x30. With both unchanged, dirty is 18,
        // and 18 & 0x13 = 18 lets D() decide whether to skip.
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.g(text) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.g(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && $composer.D()) {
            $composer.R();
        } else {
            // The value 14 is both the corner radius of the fill and border shapes and the first
            // padding argument to a.k. Changing corner changes both the rounding and that padding.
            float corner = 14;
            G0.q_2 m = androidx.compose.foundation.a.a(modifier, AnimationConstants.surfaceColor, j0.e_2.a(corner));
            long accent = AnimationConstants.accentColor;
            // The border is 1 wide and uses accentColor at 0.35 alpha, with the same corner shape
            // as the background so the two outlines match.
            G0.q_2 modifier2 = G3.f_2.U(m, 1, N0.s_2.b(0.35F, accent), j0.e_2.a(corner));
            // The value 10 is both the second padding argument and the gap of the row arrangement
            // between the dot and the text.
            float spacing = 10;
            G0.q_2 modifier3 = androidx.compose.foundation.layout.a.k(modifier2, corner, spacing);
            c0.W_2 rowMeasurePolicy = c0.V_2.a(c0.j_2.g(spacing), G0.b_2.Z, $composer, 54);
            int keyHash = $composer.P;
            u0.e0_2 localMap = $composer.n();
            G0.q_2 materialized = G0.a.d(modifier3, $composer);
            e1.n_2 constructor = e1.i_2.b;
            $composer.b0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.k0();
            }
            u0.d_2.W(e1.i_2.e, rowMeasurePolicy, $composer);
            u0.d_2.W(e1.i_2.d, localMap, $composer);
            e1.h_2 setKeyHash = e1.i_2.f;
            if ($composer.O || !J4.j_2.a($composer.M(), keyHash)) {
                B.p_2.o(keyHash, $composer, keyHash, setKeyHash);
            }
            u0.d_2.W(e1.i_2.c, materialized, $composer);
            // StatusDot is called with true and 0.0F through app.compose.Composer.of($composer),
            // not with $composer directly, and with 0 and 2 as its last arguments.
            ComponentsKt.StatusDot(true, 0.0F, app.compose.Composer.of($composer), 0, 2);
            q0.k1_2.b(
                    text,
                    null,
                    N0.s_2.c,
                    D.j_2.R(13),
                    null,
                    s1.k_2.z,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    dirty & 0xe | 0x30d80,
                    0, 131026);
            // Matches the b0() that opened the chip's row.
            $composer.q(true);
        }
        u0.i0_2 scope = $composer.v();
        if (scope != null) {
            scope.d(new ScreenRecomposer(text, modifier, $changed, 0));
        }
    }

    /**
     * Vertical pitch ladder with a marker that follows the animated pitch
     * error, the signed pitch value below it, and a pause label when the
     * error is more than 12 degrees.
     */
    public static final void drawPitchLadder(CaptureUiState state, u0.o_2 $composer, final int $changed) {
        $composer.Z(-365462675);
        // Same input check as drawAimState: bit 8 picks i(state) over g(state), and only the
        // low-two-bit result 2 lets D() skip.
        if (((($changed & 6) == 0 ? ((($changed & 8) == 0 ? $composer.g(state) : $composer.i(state)) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.D()) {
            $composer.R();
        } else {
            float ladderHeight = 190;
            float pitchError = state.sweepPitchErrorDegrees;
            // The limit is inclusive on both sides: -12 and 12 count as placed, and 12.5 or -13 do
            // not. The marker, the value text and the label use the colour chosen here.
            boolean placed = Math.abs(pitchError) <= 12.0F;
            long color = placed ? AnimationConstants.primaryColor : AnimationConstants.warnColor;
            W.q0_2 spec = W.e_2.r(120, 0, W.B_2.c, 2);
            // The animated pitch error goes to Y together with -24 and 24. The same raw
            // sweepPitchErrorDegrees feeds placed and the text, so the text and colour react at
            // once while the marker animates.
            float offset = app.camera.A_2.Y(((Number) W.h_2.a(state.sweepPitchErrorDegrees, spec, "pitchError", $composer, 3072, 20).getValue()).floatValue(),
                    -24.0F, 24.0F);
            G0.n_2 modifier = G0.n_2.a;
            G0.q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // The outer box uses alignment G0.b_2.g, unlike the G0.b_2.z used by the other
            // containers in this file.
            c1.F_2 boxPolicy = c0.o_2.e(G0.b_2.g, false);
            int keyHash = $composer.P;
            u0.e0_2 localMap = $composer.n();
            G0.q_2 materialized = G0.a.d(fillMaxSize, $composer);
            e1.n_2 constructor = e1.i_2.b;
            $composer.b0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.k0();
            }
            e1.h_2 setMeasurePolicy = e1.i_2.e;
            u0.d_2.W(setMeasurePolicy, boxPolicy, $composer);
            e1.h_2 setLocalMap = e1.i_2.d;
            u0.d_2.W(setLocalMap, localMap, $composer);
            e1.h_2 setKeyHash = e1.i_2.f;
            if ($composer.O || !J4.j_2.a($composer.M(), keyHash)) {
                B.p_2.o(keyHash, $composer, keyHash, setKeyHash);
            }
            e1.h_2 setModifier = e1.i_2.c;
            u0.d_2.W(setModifier, materialized, $composer);
            // The column is placed with G0.b_2.A inside the full-size box and padded by a.n with
            // 14 and 11 as its last two arguments.
            G0.q_2 modifier2 = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.b_2.a.a(modifier, G0.b_2.A),
                    0.0F, 0.0F, 14, 0.0F, 11);
            G0.g_2 centerHorizontally = G0.b_2.c0;
            float spacing = 8;
            // Children of the column are centred horizontally and spaced 8 apart. spacing is also
            // used below as the marker's height.
            c0.x columnMeasurePolicy = c0.v_2.a(c0.j_2.g(spacing), centerHorizontally, $composer, 54);
            int keyHash2 = $composer.P;
            u0.e0_2 localMap2 = $composer.n();
            G0.q_2 materialized2 = G0.a.d(modifier2, $composer);
            $composer.b0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, columnMeasurePolicy, $composer);
            u0.d_2.W(setLocalMap, localMap2, $composer);
            if ($composer.O || !J4.j_2.a($composer.M(), keyHash2)) {
                B.p_2.o(keyHash2, $composer, keyHash2, setKeyHash);
            }
            u0.d_2.W(setModifier, materialized2, $composer);
            // The ladder box is 24 wide and ladderHeight (190) tall. The track, the highlight, the
            // centre line and the marker are stacked inside it with alignment G0.b_2.z.
            G0.q_2 modifier3 = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.m(modifier, 24), ladderHeight);
            c1.F_2 ladderPolicy = c0.o_2.e(G0.b_2.z, false);
            int keyHash3 = $composer.P;
            u0.e0_2 localMap3 = $composer.n();
            G0.q_2 materialized3 = G0.a.d(modifier3, $composer);
            $composer.b0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, ladderPolicy, $composer);
            u0.d_2.W(setLocalMap, localMap3, $composer);
            if ($composer.O || !J4.j_2.a($composer.M(), keyHash3)) {
                B.p_2.o(keyHash3, $composer, keyHash3, setKeyHash);
            }
            u0.d_2.W(setModifier, materialized3, $composer);
            // Track, its highlighted middle half, the centre line and the moving marker.
            float ringRadius = 6;
            // ringRadius (6) is the track's width here, and later the horizontal padding of the
            // warning label.
            G0.q_2 track = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.m(modifier, ringRadius), ladderHeight);
            long surface = AnimationConstants.surfaceColor;
            androidx.compose.ui.graphics.Shape shape = ComponentsKt.defaultShape;
            c0.o_2.a(androidx.compose.foundation.a.a(track, surface, shape), $composer, 0);
            // The highlight has the track's width, half its height (0.5 * 190 = 95), and
            // primaryColor at 0.28 alpha.
            c0.o_2.a(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.m(modifier,
                    ringRadius), 0.5F * ladderHeight), N0.s_2.b(0.28F, AnimationConstants.primaryColor), shape), $composer, 0);
            // The centre line is 22 wide and tickWidth (2) tall. Because it is wider than the
            // 6-wide track, it stands out on both sides.
            G0.q_2 centerLine = androidx.compose.foundation.layout.c_2.m(modifier, 22);
            float tickWidth = 2;
            c0.o_2.a(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.e(centerLine, tickWidth), N0.s_2.c,
                    N0.I_2.a_3), $composer, 6);
            // The marker's vertical offset is offset / 24 * -(190 / 2), which is -95 times offset
            // / 24. An offset of 12 gives -47.5 and an offset of 24 gives -95, half the ladder
            // height. The sign is flipped, so a positive error moves the marker toward negative y.
            c0.o_2.a(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a.h(modifier,
                    0.0F, offset / 24.0F * -(ladderHeight / tickWidth), 1), 16), spacing), color, shape), $composer, 0);
            // Matches the b0() of the ladder box. The column and the outer box stay open for the
            // texts below.
            $composer.q(true);
            // %+ always prints a sign and .0f rounds to whole units, so 3.6 becomes "+4" and 0
            // becomes "+0", each followed by the suffix.
            String pitchText = String.format("%+.0f\u00b0", Arrays.copyOf(new Object[]{Float.valueOf(pitchError)}, 1));
            androidx.compose.ui.text.font.FontWeight weight = s1.k_2.A;
            q0.k1_2.b(
                    pitchText,
                    null,
                    color,
                    D.j_2.R(12),
                    null,
                    weight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    199680,
                    0, 131026);
            $composer.X(-1925639866);
            // The warning label appears only when placed is false, in warnColor on the
            // surface-coloured, rounded background.
            if (!placed) {
                q0.k1_2.b(
                        "\u62cd\u6444\u5df2\u6682\u505c",
                        androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.a(modifier, surface, shape), ringRadius, 3),
                        AnimationConstants.warnColor,
                        D.j_2.R(10),
                        null,
                        weight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        $composer,
                        199686,
                        0, 131024);
            }
            // Called once after the label block. It is the only call after the ladder's q(true),
            // while the column and outer box opened above have no q(true) of their own in this
            // method.
            n0.i_2.o($composer, false, true, true);
        }
        u0.i0_2 scope = $composer.v();
        if (scope != null) {
            scope.d(new RestartGroupAction(state, $changed, 0));
        }
    }

    /** Score ring at the score's position, with the number and unit animated in. */
    public static final void drawRingScore(final RingScore s, u0.o_2 $composer, final int $changed) {
        $composer.Z(-1266955936);
        if (((($changed & 6) == 0 ? ($composer.g(s) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.D()) {
            $composer.R();
        } else {
            // A ring of 9 or more uses primaryColor, 7 or 8 uses accentColor, and anything lower
            // uses N0.s_2.c. For example, ring 8 gives accentColor.
            long scoreColor = s.ring >= 9 ? AnimationConstants.primaryColor : s.ring >= 7 ? AnimationConstants.accentColor : N0.s_2.c;
            $composer.X(433621097);
            Object anim = $composer.M();
            u0.O_2 empty = u0.l_2.a;
            // The progress holder starts at 0.0F and is created only when M() yields u0.l_2.a, so
            // a redraw reuses the same holder.
            if (anim == empty) {
                anim = W.e_2.a(0.0F);
                $composer.h0(anim);
            }
            W.d_2 progress = (W.d_2) anim;
            $composer.q(false);
            Integer key1 = s.id;
            $composer.X(433623007);
            // The effect is rebuilt when i(progress) is true or nothing is stored. It is then
            // passed to u0.d_2.f together with s.id.
            boolean invalid = $composer.i(progress);
            Object effectValue = $composer.M();
            if (invalid || effectValue == empty) {
                effectValue = new ProgressEffect(progress, null);
                $composer.h0(effectValue);
            }
            I4.e_2 effect = (I4.e_2) effectValue;
            $composer.q(false);
            // Restart the progress animation whenever the key changes.
            u0.d_2.f(effect, key1, $composer);
            // p is read from the progress holder on each pass and feeds both the ring drawer and
            // the number's scale and fade.
            float p = ((Number) progress.d()).floatValue();
            G0.n_2 modifier = G0.n_2.a;
            // The factor 140 matches the reticle scale in drawAimState by value only. A RingScore
            // offset of (0.5, -0.25) places the ring 70 right and 35 up.
            G0.q_2 offsetModifier = androidx.compose.foundation.layout.a.g(modifier, s.offsetX * 140.0F, s.offsetY * 140.0F);
            c1.F_2 boxPolicy = c0.o_2.e(G0.b_2.z, false);
            int keyHash = $composer.P;
            u0.e0_2 localMap = $composer.n();
            G0.q_2 materialized = G0.a.d(offsetModifier, $composer);
            e1.n_2 constructor = e1.i_2.b;
            $composer.b0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.k0();
            }
            e1.h_2 setMeasurePolicy = e1.i_2.e;
            u0.d_2.W(setMeasurePolicy, boxPolicy, $composer);
            e1.h_2 setLocalMap = e1.i_2.d;
            u0.d_2.W(setLocalMap, localMap, $composer);
            e1.h_2 setKeyHash = e1.i_2.f;
            if ($composer.O || !J4.j_2.a($composer.M(), keyHash)) {
                B.p_2.o(keyHash, $composer, keyHash, setKeyHash);
            }
            e1.h_2 setModifier = e1.i_2.c;
            u0.d_2.W(setModifier, materialized, $composer);
            // The ring is drawn in a 340-unit area centred by the box alignment on the score's
            // offset.
            G0.q_2 ringModifier = androidx.compose.foundation.layout.c_2.j(modifier, 340);
            $composer.X(-794416393);
            // A new CanvasDrawer is built when f(scoreColor) or d(p) is true, so a changing p
            // replaces the drawer on each pass.
            boolean invalidDraw = $composer.f(scoreColor) | $composer.d(p);
            Object onDrawValue = $composer.M();
            if (invalidDraw || onDrawValue == empty) {
                onDrawValue = new CanvasDrawer(p, scoreColor);
                $composer.h0(onDrawValue);
            }
            I4.c_2 onDraw = (I4.c_2) onDrawValue;
            $composer.q(false);
            L4.a.h(ringModifier, onDraw, $composer, 6);
            G0.h_2 verticalAlignment = G0.b_2.a0;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = c0.j_2.g(2);
            // Number grows from 0.6x to 1.4x while fading out as the progress runs.
            G0.q_2 rowModifier = Q4.g_2.k(y3.s_2.c0(modifier, 0.79999995F * p + 0.6F), 1.0F - p);
            c0.W_2 rowMeasurePolicy = c0.V_2.a(arrangement, verticalAlignment, $composer, 54);
            int keyHash2 = $composer.P;
            u0.e0_2 localMap2 = $composer.n();
            G0.q_2 materialized2 = G0.a.d(rowModifier, $composer);
            $composer.b0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, rowMeasurePolicy, $composer);
            u0.d_2.W(setLocalMap, localMap2, $composer);
            if ($composer.O || !J4.j_2.a($composer.M(), keyHash2)) {
                B.p_2.o(keyHash2, $composer, keyHash2, setKeyHash);
            }
            u0.d_2.W(setModifier, materialized2, $composer);
            // The ring value is printed as its plain decimal String.valueOf, with no padding, in
            // scoreColor.
            q0.k1_2.b(
                    String.valueOf(s.ring),
                    null,
                    scoreColor,
                    D.j_2.R(46),
                    null,
                    s1.k_2.B_3,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    199680,
                    0, 131026);
            // The unit text uses the same colour as the number and is padded by a.n with 6 and 7
            // as its last two arguments.
            q0.k1_2.b(
                    "\u73af",
                    androidx.compose.foundation.layout.a.n(modifier, 0.0F, 0.0F, 0.0F, 6, 7),
                    scoreColor,
                    D.j_2.R(15),
                    null,
                    s1.k_2.z,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    199734,
                    0, 131024);
            // Two q(true) calls match the two b0() calls above: the first closes the number row
            // and the second closes the offset box.
            $composer.q(true);
            $composer.q(true);
        }
        u0.i0_2 scope = $composer.v();
        if (scope != null) {
            scope.d(new ScreenContent($changed, 2, s));
        }
    }

    /** Compass ring filled by the heading, with the heading value in the middle. */
    public static final void drawCompass(final float headingDeg, u0.o_2 $composer, final int $changed) {
        $composer.Z(-2064292586);
        if (((($changed & 6) == 0 ? ($composer.d(headingDeg) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.D()) {
            $composer.R();
        } else {
            // The heading goes to Y with 0 and 360, and the result is divided by 360. A result of
            // 90 gives a progress of 0.25, and 360 gives 1.0.
            float progress = app.camera.A_2.Y(headingDeg, 0.0F, 360.0F) / 360.0F;
            G0.n_2 modifier = G0.n_2.a;
            // The compass is fixed at 150 units. Its ring fills that box through fillMaxSize.
            G0.q_2 sized = androidx.compose.foundation.layout.c_2.j(modifier, 150);
            c1.F_2 boxPolicy = c0.o_2.e(G0.b_2.z, false);
            int keyHash = $composer.P;
            u0.e0_2 localMap = $composer.n();
            G0.q_2 materialized = G0.a.d(sized, $composer);
            e1.n_2 constructor = e1.i_2.b;
            $composer.b0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.k0();
            }
            e1.h_2 setMeasurePolicy = e1.i_2.e;
            u0.d_2.W(setMeasurePolicy, boxPolicy, $composer);
            e1.h_2 setLocalMap = e1.i_2.d;
            u0.d_2.W(setLocalMap, localMap, $composer);
            e1.h_2 setKeyHash = e1.i_2.f;
            if ($composer.O || !J4.j_2.a($composer.M(), keyHash)) {
                B.p_2.o(keyHash, $composer, keyHash, setKeyHash);
            }
            e1.h_2 setModifier = e1.i_2.c;
            u0.d_2.W(setModifier, materialized, $composer);
            G0.q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            $composer.X(840596423);
            // The ProgressRingDrawer is rebuilt whenever d(progress) reports a change. Otherwise
            // the object returned by M() is reused.
            boolean invalid = $composer.d(progress);
            Object onDrawValue = $composer.M();
            if (invalid || onDrawValue == u0.l_2.a) {
                onDrawValue = new ProgressRingDrawer(progress);
                $composer.h0(onDrawValue);
            }
            I4.c_2 onDraw = (I4.c_2) onDrawValue;
            $composer.q(false);
            L4.a.h(fillMaxSize, onDraw, $composer, 6);
            G0.g_2 horizontalAlignment = G0.b_2.c0;
            c0.x columnMeasurePolicy = c0.v_2.a(c0.j_2.b, horizontalAlignment, $composer, 48);
            int keyHash2 = $composer.P;
            u0.e0_2 localMap2 = $composer.n();
            G0.q_2 materialized2 = G0.a.d(modifier, $composer);
            $composer.b0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, columnMeasurePolicy, $composer);
            u0.d_2.W(setLocalMap, localMap2, $composer);
            if ($composer.O || !J4.j_2.a($composer.M(), keyHash2)) {
                B.p_2.o(keyHash2, $composer, keyHash2, setKeyHash);
            }
            u0.d_2.W(setModifier, materialized2, $composer);
            // The centre number comes from L4.a.a0(headingDeg) and not from progress, so it is not
            // passed to Y with 0 and 360.
            String headingValue = String.valueOf(L4.a.a0(headingDeg));
            long white = N0.s_2.c;
            q0.k1_2.b(
                    headingValue,
                    null,
                    white,
                    D.j_2.R(34),
                    null,
                    s1.k_2.x,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    200064,
                    0, 131026);
            // The suffix text uses the same base colour at 0.7 alpha and size 11, below the
            // heading number in the column.
            q0.k1_2.b(
                    "/ 360\u00b0",
                    null,
                    N0.s_2.b(0.7F, white),
                    D.j_2.R(11),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    3462,
                    0, 131058);
            $composer.q(true);
            // Together with the q(true) before it, this matches the two b0() calls: the column
            // first, then the 150-unit box.
            $composer.q(true);
        }
        u0.i0_2 scope = $composer.v();
        if (scope != null) {
            // SpacerComposable receives $changed and the heading, so a restart redraws with the
            // same heading value.
            scope.d(new SpacerComposable($changed, headingDeg));
        }
    }

    /** Target marker ring whose fill fades in while the aim is inside the ring. */
    public static final void drawTargetMarker(
            final long ringColor,
            final boolean green,
            final G0.q_2 modifier,
            u0.o_2 $composer,
            final int $changed
    ) {
        $composer.Z(550708677);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.f(ringColor) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.h(green) ? 32 : 16;
        }
        // The modifier slot is computed inline into realDirty. The skip test that follows must
        // read realDirty, not dirty, or a modifier change would be ignored.
        int realDirty = ($changed & 0x180) == 0 ? dirty | ($composer.g(modifier) ? 256 : 128) : dirty;
        if ((realDirty & 0x93) == 146 && $composer.D()) {
            $composer.R();
        } else {
            // The value 116 is the marker radius passed to the drawer. The bearing cue uses the
            // same number for its arrow distance.
            float radius = 116;
            // The fill target is 0.2 while in the ring and 0 otherwise, animated under the label
            // "markerFill".
            u0.N0_2 fillAlpha = W.h_2.a(
                    green ? 0.2F : 0.0F,
                    W.e_2.r(150, 0, null, 6),
                    "markerFill",
                    $composer,
                    3120,
                    20);
            // The drawing area is 40 + 116 = 156 units, built on the caller's modifier so the
            // offset from drawAimState applies to it.
            G0.q_2 sized = androidx.compose.foundation.layout.c_2.j(modifier, 40 + radius);
            $composer.X(-920328257);
            // green does not enter this test directly. A change in green reaches the drawer only
            // through the animated fillAlpha, and a colour change through the 0xe slot equal to 4.
            boolean invalid = $composer.g(fillAlpha) | (realDirty & 0xe) == 4;
            Object onDrawValue = $composer.M();
            if (invalid || onDrawValue == u0.l_2.a) {
                // This ProgressRingDrawer takes a radius, a colour and the fill animation.
                // drawCompass builds the same class from a single progress value.
                onDrawValue = new ProgressRingDrawer(radius, ringColor, fillAlpha);
                $composer.h0(onDrawValue);
            }
            I4.c_2 onDraw = (I4.c_2) onDrawValue;
            $composer.q(false);
            L4.a.h(sized, onDraw, $composer, 0);
        }
        u0.i0_2 scope = $composer.v();
        if (scope != null) {
            // ScreenLambda receives the original $changed, so a later restart repeats the colour,
            // green and modifier checks.
            scope.d(new ScreenLambda(ringColor, green, modifier, $changed));
        }
    }
}
