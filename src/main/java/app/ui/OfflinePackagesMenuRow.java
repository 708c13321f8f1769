package app.ui;

/**
 * The profile's 我的离线包 row (R8 merged it into ComposableScreen as its values other than 0 and
 * 1): a tap runs ActionLambda0 kind 18 over state.
 */
public final class OfflinePackagesMenuRow implements I4.e_2 {
    public final u0.U_2 state;

    public OfflinePackagesMenuRow(u0.U_2 state) {
        this.state = state;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Object unit = v4.o_2.a;
        u0.U_2 mutableState = this.state;
        u0.o_2 composer = (u0.o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            composer.X(1389013202);
            Object remembered = composer.M();
            if (remembered == u0.l_2.a) {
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
