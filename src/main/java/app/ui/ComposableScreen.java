/*
 * Builds three screen fragments from one shared u0.U_2 state, picked by variant. Each branch first
 * tests the incoming int under mask 3 against 2 together with composer.D(), and calls composer.R()
 * when both hold. Otherwise variant 0 picks an indicator from the VerifyMethod in the state.
 * Variants 1 and 2 each fetch or create an ActionLambda0 over the state and pass it as the click
 * handler to a button or a menu row.
 */
package app.ui;

import app.music.ui.HotspotComposables;
import kotlin.Unit;

public final class ComposableScreen implements I4.e_2 {
    public final int variant;
    public final u0.U_2 state;

    public ComposableScreen(u0.U_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        u0.U_2 mutableState = this.state;
        switch (this.variant) {
            case 0: {
                u0.o_2 composer = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // The state must hold a VerifyMethod. Code shows CircleBox, while any other
                    // value, null included, shows ProgressBar. Each branch opens composer.X with
                    // its own key number, and both end in the shared composer.q(false).
                    if (((VerifyMethod) mutableState.getValue()) == VerifyMethod.Code) {
                        composer.X(-1197177854);
                        ComponentsKt.CircleBox(0L, 0.0F, app.compose.Composer.of(composer), 0, 3);
                    } else {
                        composer.X(-1197177092);
                        ComponentsKt.ProgressBar(0L, 0.0F, 0.0F, app.compose.Composer.of(composer), 0, 7);
                    }
                    composer.q(false);
                }
                return unit;
            }
            case 1: {
                u0.o_2 composer = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    composer.X(154404459);
                    Object remembered = composer.M();
                    // A new ActionLambda0 with code 4 is built and passed to composer.h0 only when
                    // composer.M() returns u0.l_2.a. Otherwise whatever M() returned is cast to
                    // I4.a and used as is.
                    if (remembered == u0.l_2.a) {
                        remembered = new ActionLambda0(mutableState, 4);
                        composer.h0(remembered);
                    }
                    I4.a onClick = (I4.a) remembered;
                    composer.q(false);
                    HotspotComposables.ActionButton("登录", onClick, composer, 54);
                }
                return unit;
            }
            default: {
                u0.o_2 composer = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    composer.X(1389013202);
                    Object remembered = composer.M();
                    if (remembered == u0.l_2.a) {
                        // Same fetch-or-create pattern with code 18; the menu row gets an empty
                        // second string and true.
                        remembered = new ActionLambda0(mutableState, 18);
                        composer.h0(remembered);
                    }
                    I4.a onClick = (I4.a) remembered;
                    composer.q(false);
                    ProfileScreen.MenuItem("我的离线包", "", true, onClick, ContentDefaults.Empty, composer, 28086, 0);
                }
                return unit;
            }
        }
    }
}
