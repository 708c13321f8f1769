/*
 * Draws a Column with one clickable text row per scene, followed by a final row in the accent
 * color. A scene row builds a ZoneId from onSelect, the scene and expanded. The last row builds a
 * searchRemote from onManageScenes and expanded. Each handler is kept from composer.M() and
 * rebuilt only when its inputs change or no value is stored yet.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.offline.Scene;

public final class SceneListContent implements Function2 {
    public final List scenes;
    public final Function0 onManageScenes;
    public final String currentSceneId;
    public final Function1 onSelect;
    /**
     * Every click handler receives this, both for the scene rows and the final row.
     */
    public final u0.U_2 expanded;

    public SceneListContent(List scenes, Function0 onManageScenes, String currentSceneId, Function1 onSelect,
            u0.U_2 expanded) {
        this.scenes = scenes;
        this.onManageScenes = onManageScenes;
        this.currentSceneId = currentSceneId;
        this.onSelect = onSelect;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        // The layout is drawn unless the low two flag bits equal exactly 2 and composer.D() is
        // true. For example, flags 2 with D() true lead to composer.R(), while flags 3 always
        // draw.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            G0.n_2 modifierCompanion = G0.n_2.a;
            G0.q_2 modifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.m(modifierCompanion,
                    160), N0.s_2.b(0.78F, N0.s_2.b), j0.e_2.a(14)), 0.0F, 6, 1);
            c0.x measurePolicy = c0.v_2.a(c0.j_2.b, G0.b_2.b0, composer, 0);
            int compoundHashKey = composer.P;
            u0.e0_2 localMap = composer.n();
            G0.q_2 materialized = G0.a.d(modifier, composer);
            // Column node: policy, locals, hash key and modifier are set before the children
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
            if (composer.O || !Intrinsics.areEqual(composer.M(), compoundHashKey)) {
                B.p_2.o(compoundHashKey, composer, compoundHashKey, setHashKey);
            }
            u0.d_2.W(e1.i_2.c, materialized, composer);
            // The scene loop sits between this composer.X call with a fixed key and the
            // composer.q(false) after it.
            composer.X(-562161757);
            Iterator iterator = this.scenes.iterator();
            u0.O_2 empty;
            u0.U_2 expandedState;
            // empty and expandedState are assigned before the exit test, so they hold values after
            // the loop even when scenes is empty. The final row reads both.
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = u0.l_2.a;
                expandedState = this.expanded;
                if (!hasNext) {
                    break;
                }
                Scene scene = (Scene) iterator.next();
                // Intrinsics.areEqual is null-safe, so a null currentSceneId matches only a scene
                // whose panoId is also null.
                boolean isCurrent = Intrinsics.areEqual(scene.panoId, this.currentSceneId);
                String name = scene.title;
                // The current scene is marked with a check in front of its name
                String label = isCurrent ? s.t_2.d("\u2713 ", name) : name;
                long textColor = N0.s_2.c;
                long fontSize = D.j_2.R(13);
                G0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                composer.X(755143591);
                Function1 onSelect = this.onSelect;
                // The single | runs both composer.g and composer.i on every pass, because it does
                // not short-circuit.
                boolean changed = composer.g(onSelect) | composer.i(scene);
                Object remembered = composer.M();
                // A new handler is built only when an input changed or the stored value is the
                // u0.l_2.a marker. Otherwise the object returned by composer.M() is reused.
                if (changed || remembered == empty) {
                    remembered = new ZoneId(onSelect, scene, expandedState, 10);
                    composer.h0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.q(false);
                q0.k1_2.b(label, androidx.compose.foundation.layout.a.k(Widgets.clickable(1, rowModifier, onClick, composer, false), 12, 8), textColor, fontSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
            }
            composer.q(false);
            // The accent color sets this row apart from the scene rows, which use N0.s_2.c.
            long accentColor = AnimationConstants.accentColor;
            long fontSize = D.j_2.R(13);
            G0.q_2 manageModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            composer.X(-562132684);
            Function0 onManageScenes = this.onManageScenes;
            boolean changed = composer.g(onManageScenes);
            Object remembered = composer.M();
            if (changed || remembered == empty) {
                remembered = new searchRemote(onManageScenes, expandedState, 5);
                composer.h0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.q(false);
            // This row has a fixed label and uses 3078 as its flag argument, where the scene rows
            // use 3456.
            q0.k1_2.b("\u573a\u666f\u7ba1\u7406",
                    androidx.compose.foundation.layout.a.k(Widgets.clickable(1, manageModifier, onClick, composer, false), 12, 8), accentColor, fontSize, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
            composer.q(true);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
