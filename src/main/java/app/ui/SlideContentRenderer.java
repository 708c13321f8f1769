/*
 * Renders one of three composable pieces for a ViewerAction, chosen by kind. Kind 1 builds a
 * padded box and calls CommonKt.showSwitchItem with the action's perform value and a content
 * lambda, which is a new kind 0 SlideContentRenderer for the same action. Kind 0 shows a SpacedBox
 * in AppColors.done or a SmallBadge, depending on isDone. Any other kind builds a padded box and
 * calls CommonKt.showStatusIndicator with the action. Each kind skips its work when the low two
 * bits of the second argument equal 2 and composer.D() is true.
 */
package app.ui;

public final class SlideContentRenderer implements I4.e_2 {
    /**
     * Selects the branch in h. Kind 0 is the inner content that kind 1 builds.
     */
    public final int kind;
    public final ViewerAction state;

    public SlideContentRenderer(ViewerAction viewerAction, int kind) {
        this.kind = kind;
        this.state = viewerAction;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    u0.o_2 composer = (u0.o_2) obj;
                    // The second argument carries change bits, and the value 2 in the low two bits
                    // allows skipping.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else if (this.state.isDone) {
                        composer.X(-735452734);
                        ComponentsKt.SpacedBox(AppColors.done, 16, 0.0F, composer, 48, 4);
                        composer.q(false);
                    } else {
                        composer.X(-735361501);
                        ComponentsKt.SmallBadge(N0.s_2.c, 16, composer, 54, 0);
                        composer.q(false);
                    }
                    return v4.o_2.a;
                }
            case 1:
                {
                    u0.o_2 composer = (u0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        G0.q_2 padded = androidx.compose.foundation.layout.a.n(c0.c_2.g(G0.n_2.a), 0.0F, 6, 16, 0.0F, 9);
                        c1.F_2 boxPolicy = c0.o_2.e(G0.b_2.g, false);
                        int keyHash = composer.P;
                        u0.e0_2 locals = composer.n();
                        G0.q_2 materialized = G0.a.d(padded, composer);
                        e1.n_2 nodeFactory = e1.i_2.b;
                        composer.b0();
                        // composer.O chooses between creating the node with nodeFactory and
                        // calling k0. The W calls then pass the box policy, locals and modifier,
                        // and q(true) closes the node.
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        u0.d_2.W(e1.i_2.e, boxPolicy, composer);
                        u0.d_2.W(e1.i_2.d, locals, composer);
                        e1.h_2 setKeyHash = e1.i_2.f;
                        if (composer.O || !J4.j_2.a(composer.M(), keyHash)) {
                            B.p_2.o(keyHash, composer, keyHash, setKeyHash);
                        }
                        u0.d_2.W(e1.i_2.c, materialized, composer);
                        ViewerAction viewerAction = this.state;
                        // The switch item is shown only while the action is neither done nor busy.
                        boolean visible = !viewerAction.isDone && !viewerAction.isBusy;
                        // The nested kind 0 renderer gets the same ViewerAction, so its isDone
                        // check reads the same state.
                        C0.c_2 content = C0.h_2.b(-837682131, new SlideContentRenderer(viewerAction, 0), composer);
                        app.camera.CommonKt.showSwitchItem(visible, viewerAction.perform, content, composer, 384);
                        composer.q(true);
                    }
                    return v4.o_2.a;
                }
            default:
                {
                    u0.o_2 composer = (u0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        G0.q_2 padded = androidx.compose.foundation.layout.a.n(c0.c_2.g(G0.n_2.a), 0.0F, 0.0F, 0.0F, 20, 7);
                        c1.F_2 boxPolicy = c0.o_2.e(G0.b_2.g, false);
                        int keyHash = composer.P;
                        u0.e0_2 locals = composer.n();
                        G0.q_2 materialized = G0.a.d(padded, composer);
                        e1.n_2 nodeFactory = e1.i_2.b;
                        composer.b0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        u0.d_2.W(e1.i_2.e, boxPolicy, composer);
                        u0.d_2.W(e1.i_2.d, locals, composer);
                        e1.h_2 setKeyHash = e1.i_2.f;
                        if (composer.O || !J4.j_2.a(composer.M(), keyHash)) {
                            B.p_2.o(keyHash, composer, keyHash, setKeyHash);
                        }
                        u0.d_2.W(e1.i_2.c, materialized, composer);
                        // The status indicator receives the whole action, not a single flag.
                        app.camera.CommonKt.showStatusIndicator(this.state, composer, 0);
                        composer.q(true);
                    }
                    return v4.o_2.a;
                }
        }
    }
}
