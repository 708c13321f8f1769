/*
 * Emits its content through direct composer calls. It opens one layout node and writes the measure
 * policy, the local map, the key hash and the fill modifier into it. It then adds one child,
 * chosen by whether the label is non-empty. Text is sized at 0.4 of size and the icon at 0.42, so
 * both scale from the same field.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import I4.Function2;
import J4.Intrinsics;
import v4.Unit;

// Full-size box that shows the label text, or a placeholder icon when the label is empty.
public final class LabelOrIconContent implements Function2 {
    public final String label;
    public final float size;

    public LabelOrIconContent(String label, float size) {
        this.label = label;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        // When the low two bits of the second argument equal 2 and composer.D() is true, the body
        // is skipped through composer.R() and nothing new is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            c1.F_2 measurePolicy = c0.o_2.e(G0.b_2.z, false);
            int compoundKeyHash = composer.P;
            u0.e0_2 localMap = composer.n();
            G0.q_2 modifier = G0.a.d(fillElement, composer);
            e1.j_2.R.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            // composer.O chooses between creating the node from nodeFactory and calling
            // composer.k0(). The same setter calls follow in either case.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.e, measurePolicy, composer);
            u0.d_2.W(e1.i_2.d, localMap, composer);
            e1.h_2 keyHashSetter = e1.i_2.f;
            // The key hash is written only when composer.O is true or the value read back differs
            // from compoundKeyHash.
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(compoundKeyHash))) {
                B.p_2.o(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
            }
            u0.d_2.W(e1.i_2.c, modifier, composer);
            String str = this.label;
            int length = str.length();
            float f = this.size;
            // For a size of 40, the text gets 16 and the icon gets 16.8. Each branch has its own
            // composer.X key and its own closing composer.q(false).
            if (length > 0) {
                composer.X(1823785938);
                q0.k1_2.b(str, null, ContentColors.primary, D.j_2.Y(f * 0.4f, 4294967296L), null, s1.k_2.A, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131026);
                composer.q(false);
            } else {
                composer.X(1824054987);
                PlaceholderIcons.placeholderIcon(ContentColors.primary, f * 0.42f, composer, 6);
                composer.q(false);
            }
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
