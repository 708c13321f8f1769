/*
 * Thirty small composable bodies share one class. Each constant holds an index from 0 to 29, and h
 * switches on it to emit one element: a text label, a ComponentsKt shape, a q0 element, a
 * backdrop, or a hand-built layout node. Every case casts obj to the composer, runs its body
 * unless the low two bits of obj2 equal 2 and D() returns true, calls R() in that case instead,
 * and returns v4.o_2.a. Several names differ from what their index draws, so the switch is the
 * reference for what each constant shows.
 */
package app.ui;

import app.joingroup.ComposeHelpers;
import app.ui.units.TextSizes;

public final class ScreenDialogContent implements I4.e_2 {
    /**
     * Each constant's number is the switch case it selects, so renumbering a constant changes what
     * it draws.
     */
    public static final ScreenDialogContent RENAME_DIALOG = new ScreenDialogContent(0);
    public static final ScreenDialogContent DELETE_SCENE_DIALOG = new ScreenDialogContent(1);
    public static final ScreenDialogContent PROGRESS_BAR = new ScreenDialogContent(2);
    public static final ScreenDialogContent CIRCLE_BOX = new ScreenDialogContent(3);
    public static final ScreenDialogContent PHONE_LABEL = new ScreenDialogContent(4);
    public static final ScreenDialogContent EMPTY_CIRCLE = new ScreenDialogContent(5);
    public static final ScreenDialogContent CIRCLE_PLACEHOLDER = new ScreenDialogContent(6);
    public static final ScreenDialogContent RING_INDICATOR = new ScreenDialogContent(7);
    public static final ScreenDialogContent COMPONENT_BOX = new ScreenDialogContent(8);
    public static final ScreenDialogContent PLACEHOLDER_CIRCLE = new ScreenDialogContent(9);
    public static final ScreenDialogContent TINTED_BOX = new ScreenDialogContent(10);
    public static final ScreenDialogContent PROGRESS_BAR_BOX = new ScreenDialogContent(11);
    public static final ScreenDialogContent SWITCH_BOX = new ScreenDialogContent(12);
    public static final ScreenDialogContent EMPTY_CIRCLE_2 = new ScreenDialogContent(13);
    public static final ScreenDialogContent TEXT_BOX = new ScreenDialogContent(14);
    public static final ScreenDialogContent DIVIDER_BOX = new ScreenDialogContent(15);
    public static final ScreenDialogContent ACCENT_BOX = new ScreenDialogContent(16);
    public static final ScreenDialogContent SHADOW_BOX = new ScreenDialogContent(17);
    public static final ScreenDialogContent CIRCLE_BOX_2 = new ScreenDialogContent(18);
    public static final ScreenDialogContent CIRCLE_BOX_3 = new ScreenDialogContent(19);
    public static final ScreenDialogContent FADING_BOX = new ScreenDialogContent(20);
    public static final ScreenDialogContent CIRCLE_BOX_4 = new ScreenDialogContent(21);
    public static final ScreenDialogContent GROUP_PANEL = new ScreenDialogContent(22);
    public static final ScreenDialogContent BUBBLE_BOX = new ScreenDialogContent(23);
    public static final ScreenDialogContent RING_BOX = new ScreenDialogContent(24);
    public static final ScreenDialogContent SHADOW_BOX_2 = new ScreenDialogContent(25);
    public static final ScreenDialogContent INDICATOR_BOX = new ScreenDialogContent(26);
    public static final ScreenDialogContent SMALL_BADGE = new ScreenDialogContent(27);
    public static final ScreenDialogContent SMALL_BADGE_2 = new ScreenDialogContent(28);
    public static final ScreenDialogContent COLUMN_SCREEN = new ScreenDialogContent(29);
    /** The scene menu's labels as BannerLambdas reads them: 重命名 and 删除场景. */
    public static final ScreenDialogContent primary = RENAME_DIALOG;
    public static final ScreenDialogContent secondary = DELETE_SCENE_DIALOG;
    /** The contents as the other holders read them (nothing built reads those holders yet). */
    public static final ScreenDialogContent CONTENT = GROUP_PANEL, INSTANCE = CIRCLE_BOX, DEFAULT = PROGRESS_BAR_BOX, TOOLBAR = COMPONENT_BOX;
    /**
     * These aliases and the ones on the lines around them hold the very instances they name. For
     * example, PRIMARY_CONTENT and ACCENT_BOX draw the same thing and compare equal by identity.
     */
    public static final ScreenDialogContent PRIMARY_CONTENT = ACCENT_BOX, SECONDARY_CONTENT = SHADOW_BOX, MENU_ITEM_CONTENT = CIRCLE_BOX_2, MENU_HEADER_CONTENT = CIRCLE_BOX_3;
    public static final ScreenDialogContent VARIANT_23 = BUBBLE_BOX, VARIANT_24 = RING_BOX, VARIANT_25 = SHADOW_BOX_2, VARIANT_26 = INDICATOR_BOX, VARIANT_27 = SMALL_BADGE, VARIANT_28 = SMALL_BADGE_2, VARIANT_29 = COLUMN_SCREEN;
    /**
     * Set once in the constructor and only read by h. Any value above 28 falls to the default
     * branch, the same one that index 29 takes.
     */
    public final int index;

    public ScreenDialogContent(int i) {
        this.index = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // In every case, obj is the composer and obj2 a Number of which only the low two bits are
        // tested.
        switch (this.index) {
            case 0:
                u0.o_2 composer = (u0.o_2) obj;
                // Example: for obj2 = 6, 6 & 3 is 2, so the body is skipped if D() returns true.
                // For obj2 = 7 the result is 3, so the body runs whatever D() returns.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Index 0 passes its label with 0L in the third slot and 6 as the first int.
                    // Index 1 passes AnimationConstants.DANGER_COLOR in that slot and 390 instead.
                    q0.k1_2.b("\u91cd\u547d\u540d", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return v4.o_2.a;
            case 1:
                u0.o_2 composer2 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    q0.k1_2.b("\u5220\u9664\u573a\u666f", null, AnimationConstants.DANGER_COLOR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 390, 0, 131066);
                } else {
                    composer2.R();
                }
                return v4.o_2.a;
            case 2:
                u0.o_2 composer3 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    // Index 2 draws ProgressBar with N0.s_2.c, 14 and 2, and index 11 uses the
                    // same component with zero values and a last argument of 7. ComponentsKt calls
                    // receive the composer wrapped by app.compose.Composer.of, while the q0 calls
                    // take it directly.
                    ComponentsKt.ProgressBar(N0.s_2.c, 14, 2, app.compose.Composer.of(composer3), 438, 0);
                } else {
                    composer3.R();
                }
                return v4.o_2.a;
            case 3:
                u0.o_2 composer4 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.D()) {
                    // Indexes 3, 5, 6, 9, 13, 18, 19 and 21 all make this same CircleBox call with
                    // 0L and 0.0f, so those constants render alike.
                    ComponentsKt.CircleBox(0L, 0.0f, app.compose.Composer.of(composer4), 0, 3);
                } else {
                    composer4.R();
                }
                return v4.o_2.a;
            case 4:
                u0.o_2 composer5 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.D()) {
                    // Index 4 takes one value from N0.s_2.b(0.3f, N0.s_2.c) and another from
                    // TextSizes.sp(18). It passes both to the same text call that indexes 0 and 1
                    // use.
                    long hintColor = N0.s_2.b(0.3f, N0.s_2.c);
                    long fontSize = TextSizes.sp(18);
                    q0.k1_2.b("\u624b\u673a\u53f7", null, hintColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3462, 0, 131058);
                } else {
                    composer5.R();
                }
                return v4.o_2.a;
            case 5:
                u0.o_2 composer6 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.D()) {
                    ComponentsKt.CircleBox(0L, 0.0f, app.compose.Composer.of(composer6), 0, 3);
                } else {
                    composer6.R();
                }
                return v4.o_2.a;
            case 6:
                u0.o_2 composer7 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.D()) {
                    ComponentsKt.CircleBox(0L, 0.0f, app.compose.Composer.of(composer7), 0, 3);
                } else {
                    composer7.R();
                }
                return v4.o_2.a;
            case 7:
                u0.o_2 composer8 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.D()) {
                    // Index 7 passes N0.s_2.b(0.25f, N0.s_2.c) and 40 to RingIndicator. Index 24
                    // calls it with N0.s_2.c and 0.0f instead.
                    ComponentsKt.RingIndicator(N0.s_2.b(0.25f, N0.s_2.c), 40, app.compose.Composer.of(composer8), 54, 0);
                } else {
                    composer8.R();
                }
                return v4.o_2.a;
            case 8:
                u0.o_2 composer9 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.D()) {
                    // Index 8 calls q0.g_2.a_3.a with only its fifth argument set, to the same
                    // N0.s_2.b(0.3f, N0.s_2.c) value that index 4 computes.
                    q0.g_2.a_3.a(null, 0.0f, 0.0f, null, N0.s_2.b(0.3f, N0.s_2.c), composer9, 221184, 15);
                } else {
                    composer9.R();
                }
                return v4.o_2.a;
            case 9:
                u0.o_2 composer10 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.D()) {
                    ComponentsKt.CircleBox(0L, 0.0f, app.compose.Composer.of(composer10), 0, 3);
                } else {
                    composer10.R();
                }
                return v4.o_2.a;
            case 10:
                u0.o_2 composer11 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.D()) {
                    // Index 10 passes N0.s_2.c and 17 to TintedBox, with four arguments in all.
                    ComponentsKt.TintedBox(N0.s_2.c, 17, app.compose.Composer.of(composer11), 54);
                } else {
                    composer11.R();
                }
                return v4.o_2.a;
            case 11:
                u0.o_2 composer12 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.D()) {
                    ComponentsKt.ProgressBar(0L, 0.0f, 0.0f, app.compose.Composer.of(composer12), 0, 7);
                } else {
                    composer12.R();
                }
                return v4.o_2.a;
            case 12:
                u0.o_2 composer13 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.D()) {
                    // Index 12 draws SwitchBox with the value derived from 0.25f, then 40 and
                    // false.
                    ComponentsKt.SwitchBox(N0.s_2.b(0.25f, N0.s_2.c), 40, false, app.compose.Composer.of(composer13), 54, 4);
                } else {
                    composer13.R();
                }
                return v4.o_2.a;
            case 13:
                u0.o_2 composer14 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.D()) {
                    ComponentsKt.CircleBox(0L, 0.0f, app.compose.Composer.of(composer14), 0, 3);
                } else {
                    composer14.R();
                }
                return v4.o_2.a;
            case 14:
                u0.o_2 composer15 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.D()) {
                    // Index 14 is drawn by BubbleBox with N0.s_2.c and 16. Index 23 uses the same
                    // component with the value derived from 0.25f and 40.
                    ComponentsKt.BubbleBox(N0.s_2.c, 16, app.compose.Composer.of(composer15), 54);
                } else {
                    composer15.R();
                }
                return v4.o_2.a;
            case 15:
                u0.o_2 composer16 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.D()) {
                    // Index 15 draws TileBox with N0.s_2.c and 0.0f.
                    ComponentsKt.TileBox(N0.s_2.c, 0.0f, app.compose.Composer.of(composer16), 6);
                } else {
                    composer16.R();
                }
                return v4.o_2.a;
            case 16:
                u0.o_2 composer17 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer17.D()) {
                    // Indexes 16, 27 and 28 make this identical SmallBadge call. Indexes 17 and 25
                    // make an identical ShadowBox call with AnimationConstants.DANGER_COLOR.
                    ComponentsKt.SmallBadge(N0.s_2.c, 0.0f, app.compose.Composer.of(composer17), 6, 2);
                } else {
                    composer17.R();
                }
                return v4.o_2.a;
            case 17:
                u0.o_2 composer18 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer18.D()) {
                    ComponentsKt.ShadowBox(AnimationConstants.DANGER_COLOR, 0.0f, app.compose.Composer.of(composer18), 6, 2);
                } else {
                    composer18.R();
                }
                return v4.o_2.a;
            case 18:
                u0.o_2 composer19 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer19.D()) {
                    ComponentsKt.CircleBox(0L, 0.0f, app.compose.Composer.of(composer19), 0, 3);
                } else {
                    composer19.R();
                }
                return v4.o_2.a;
            case 19:
                u0.o_2 composer20 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer20.D()) {
                    ComponentsKt.CircleBox(0L, 0.0f, app.compose.Composer.of(composer20), 0, 3);
                } else {
                    composer20.R();
                }
                return v4.o_2.a;
            case 20:
                u0.o_2 composer21 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer21.D()) {
                    // Index 20 derives its value from N0.s_2.b with 0.9f, the largest factor in
                    // this switch, and passes it with 16 and false to FadingBox.
                    ComponentsKt.FadingBox(N0.s_2.b(0.9f, N0.s_2.c), 16, false, app.compose.Composer.of(composer21), 54, 4);
                } else {
                    composer21.R();
                }
                return v4.o_2.a;
            case 21:
                u0.o_2 composer22 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer22.D()) {
                    ComponentsKt.CircleBox(0L, 0.0f, app.compose.Composer.of(composer22), 0, 3);
                } else {
                    composer22.R();
                }
                return v4.o_2.a;
            case 22:
                u0.o_2 composer23 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer23.D()) {
                    // Index 22 is the only case that hands the composer to
                    // ComposeHelpers.showBackdropContent, with N0.s_2.b(0.72f, N0.s_2.c) and 6.
                    ComposeHelpers.showBackdropContent(N0.s_2.b(0.72f, N0.s_2.c), composer23, 6);
                } else {
                    composer23.R();
                }
                return v4.o_2.a;
            case 23:
                u0.o_2 composer24 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer24.D()) {
                    ComponentsKt.BubbleBox(N0.s_2.b(0.25f, N0.s_2.c), 40, app.compose.Composer.of(composer24), 54);
                } else {
                    composer24.R();
                }
                return v4.o_2.a;
            case 24:
                u0.o_2 composer25 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer25.D()) {
                    ComponentsKt.RingIndicator(N0.s_2.c, 0.0f, app.compose.Composer.of(composer25), 6, 2);
                } else {
                    composer25.R();
                }
                return v4.o_2.a;
            case 25:
                u0.o_2 composer26 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer26.D()) {
                    ComponentsKt.ShadowBox(AnimationConstants.DANGER_COLOR, 0.0f, app.compose.Composer.of(composer26), 6, 2);
                } else {
                    composer26.R();
                }
                return v4.o_2.a;
            case 26:
                u0.o_2 composer27 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer27.D()) {
                    // Index 26 and the default branch both call AnimatedBar with the value derived
                    // from 0.25f, then 54 and false. The first number is 40 here and 20 in the
                    // default branch.
                    ComponentsKt.AnimatedBar(40, 54, N0.s_2.b(0.25f, N0.s_2.c), app.compose.Composer.of(composer27), false);
                } else {
                    composer27.R();
                }
                return v4.o_2.a;
            case 27:
                u0.o_2 composer28 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer28.D()) {
                    ComponentsKt.SmallBadge(N0.s_2.c, 0.0f, app.compose.Composer.of(composer28), 6, 2);
                } else {
                    composer28.R();
                }
                return v4.o_2.a;
            case 28:
                u0.o_2 composer29 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer29.D()) {
                    ComponentsKt.SmallBadge(N0.s_2.c, 0.0f, app.compose.Composer.of(composer29), 6, 2);
                } else {
                    composer29.R();
                }
                return v4.o_2.a;
            default:
                u0.o_2 composer30 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer30.D()) {
                    // Full-size box node holding a small animated bar
                    G0.q_2 fillElement = androidx.compose.foundation.layout.c_2.c;
                    // The measure policy comes from c0.o_2.e with G0.b_2.z and false. The key hash
                    // is read from composer30.P before any node is opened.
                    c1.F_2 measurePolicy = c0.o_2.e(G0.b_2.z, false);
                    int compositeKeyHash = composer30.P;
                    u0.e0_2 compositionLocals = composer30.n();
                    G0.q_2 modifier = G0.a.d(fillElement, composer30);
                    e1.j_2.R.getClass();
                    e1.n_2 nodeFactory = e1.i_2.b;
                    // From here to composer30.q(true), the calls run in a fixed order. The node is
                    // opened with b0(), then m(nodeFactory) is called when O is true and k0()
                    // otherwise. The node's properties and the child content follow.
                    composer30.b0();
                    if (composer30.O) {
                        composer30.m(nodeFactory);
                    } else {
                        composer30.k0();
                    }
                    // The measure policy and the composition locals are passed to u0.d_2.W on
                    // every pass, with the setters e1.i_2.e and e1.i_2.d.
                    u0.d_2.W(e1.i_2.e, measurePolicy, composer30);
                    u0.d_2.W(e1.i_2.d, compositionLocals, composer30);
                    e1.h_2 nodeSetter = e1.i_2.f;
                    // The key hash is written only when O is true or when the value from M()
                    // differs from it, so an unchanged hash is not written again.
                    if (composer30.O || !J4.j_2.a(composer30.M(), Integer.valueOf(compositeKeyHash))) {
                        B.p_2.o(compositeKeyHash, composer30, compositeKeyHash, nodeSetter);
                    }
                    // The modifier from G0.a.d is the last property written, through e1.i_2.c.
                    u0.d_2.W(e1.i_2.c, modifier, composer30);
                    // The bar call sits between the property writes and composer30.q(true).
                    ComponentsKt.AnimatedBar(20, 54, N0.s_2.b(0.25f, N0.s_2.c), app.compose.Composer.of(composer30), false);
                    composer30.q(true);
                } else {
                    composer30.R();
                }
                return v4.o_2.a;
        }
    }
}
