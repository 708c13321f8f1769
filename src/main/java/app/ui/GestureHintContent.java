/*
 * Supplies icon and caption content chosen by variant. Variants 0 to 3 each draw one header icon
 * through IconComposables.sectionHeader, using the active or inactive EditorIcon of a pair. Any
 * other variant lays out a Row containing a panorama section header, a spacer and a caption. Every
 * branch returns Unit.
 */
package app.ui;

import icons.IconComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import panorama.PanoramaModifiers;

public final class GestureHintContent implements Function3 {
    /**
     * 0 selects the hotspot icons, 1 scene jump, 2 music, 3 initial view. Any other value selects
     * the caption row, which expects its first argument to be a V.l_2.
     */
    public final int variant;
    /**
     * In the icon variants this picks the active icon of the pair. In the caption row it picks the
     * fourth float given to layout.a.n: 8 when true, 20 when false.
     */
    public final boolean active;

    public GestureHintContent(int variant, boolean active) {
        this.variant = variant;
        this.active = active;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return switch (variant) {
            case 0 -> {
                // The first argument must be an N0.s_2; its long field a is used as the tint.
                long tint = ((N0.s_2) p1).a;
                u0.o_2 composer = (u0.o_2) p2;
                int changed = ((Number) p3).intValue();
                // When neither bit 2 nor bit 4 is set, 4 is added if composer.f(tint) returns true
                // and 2 otherwise. For example, an incoming 0 becomes 2 or 4.
                if ((changed & 6) == 0) {
                    changed |= composer.f(tint) ? 4 : 2;
                }
                // The mask 0x13 keeps bits 1, 2 and 16, and the test needs 16 and 2 set with 1
                // clear. For example, 18 matches, while 2 or 19 do not. Only on a match with
                // composer.D() true is composer.R() called instead of drawing.
                if ((changed & 0x13) == 18 && composer.D()) {
                    composer.R();
                } else {
                    // The expression changed << 3 & 0x70 moves bits 2, 4 and 8 up to 16, 32 and
                    // 64. For example, changed 4 yields 32.
                    IconComposables.sectionHeader(active ? EditorIcon.HOTSPOT_ACTIVE : EditorIcon.HOTSPOT, tint, composer, changed << 3 & 0x70);
                }
                yield Unit.INSTANCE;
            }
            case 1 -> {
                long tint = ((N0.s_2) p1).a;
                u0.o_2 composer = (u0.o_2) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(tint) ? 4 : 2;
                }
                if ((changed & 0x13) == 18 && composer.D()) {
                    composer.R();
                } else {
                    IconComposables.sectionHeader(active ? EditorIcon.SCENE_JUMP_ACTIVE : EditorIcon.SCENE_JUMP, tint, composer, changed << 3 & 0x70);
                }
                yield Unit.INSTANCE;
            }
            case 2 -> {
                long tint = ((N0.s_2) p1).a;
                u0.o_2 composer = (u0.o_2) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(tint) ? 4 : 2;
                }
                if ((changed & 0x13) == 18 && composer.D()) {
                    composer.R();
                } else {
                    IconComposables.sectionHeader(active ? EditorIcon.MUSIC : EditorIcon.MUSIC_EMPTY, tint, composer, changed << 3 & 0x70);
                }
                yield Unit.INSTANCE;
            }
            case 3 -> {
                long tint = ((N0.s_2) p1).a;
                u0.o_2 composer = (u0.o_2) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(tint) ? 4 : 2;
                }
                if ((changed & 0x13) == 18 && composer.D()) {
                    composer.R();
                } else {
                    IconComposables.sectionHeader(active ? EditorIcon.INITIAL_VIEW_SET : EditorIcon.INITIAL_VIEW, tint, composer, changed << 3 & 0x70);
                }
                yield Unit.INSTANCE;
            }
            default -> {
                // The null check throws if the receiver is null, so this branch requires a
                // non-null V.l_2.
                V.l_2 visibilityScope = (V.l_2) p1;
                u0.o_2 composer = (u0.o_2) p2;
                ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                G0.n_2 modifierCompanion = G0.n_2.a;
                G0.q_2 modifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                        1.0F), 0.0F, 0.0F, 0.0F, active ? (float) 8 : 20, 7);
                c0.W_2 measurePolicy = c0.V_2.a(c0.j_2.c, G0.b_2.Z, composer, 54);
                int compoundHashKey = composer.P;
                u0.e0_2 localMap = composer.n();
                G0.q_2 materialized = G0.a.d(modifier, composer);
                // Row node: policy, locals, hash key and modifier are set before the children
                e1.j_2.R.getClass();
                e1.n_2 nodeFactory = e1.i_2.b;
                composer.b0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.k0();
                }
                u0.d_2.W(e1.i_2.e, measurePolicy, composer);
                u0.d_2.W(e1.i_2.d, localMap, composer);
                e1.h_2 setHashKey = e1.i_2.f;
                // The hash key is written when composer.O is true or when composer.M() differs
                // from the current compound key.
                if (composer.O || !Intrinsics.areEqual(composer.M(), compoundHashKey)) {
                    B.p_2.o(compoundHashKey, composer, compoundHashKey, setHashKey);
                }
                u0.d_2.W(e1.i_2.c, materialized, composer);
                PanoramaModifiers.sectionHeader(N0.s_2.b(0.6F, N0.s_2.c), 0.0F, composer, 6);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 8), composer);
                PanoramaModifiers.showCaption("\u62d6\u52a8\u67e5\u770b \u00b7 \u53cc\u6307\u7f29\u653e", null, composer, 6, 2);
                // This call follows all three children of the Row.
                composer.q(true);
                yield Unit.INSTANCE;
            }
        };
    }
}
