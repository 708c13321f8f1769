/*
 * Draws one text whose string comes from R4.q_2.o0(count, "•"), with fixed color and size
 * arguments; when the flag argument's low two bits equal 2 and composer.D() is true, only
 * composer.R() runs.
 */
package app.ui;

public final class BulletLabel implements I4.e_2 {
    public final int count;

    public BulletLabel(int count) {
        this.count = count;
    }

    @Override
    public final java.lang.Object h(java.lang.Object obj, java.lang.Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        if ((((java.lang.Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            q0.k1_2.b(R4.q_2.o0(this.count, "•"), null, N0.s_2.b(0.25f, N0.s_2.c), D.j_2.R(26), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        }
        return v4.o_2.a;
    }
}
