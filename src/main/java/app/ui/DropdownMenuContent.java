/*
 * Draws the body of a dropdown menu for one Scene. The first entry is labelled by
 * BannerLambdas.PrimaryLambda, and a second, labelled by SecondaryLambda, appears only when the
 * options list is long enough. Each entry's click callback is an ItemListUpdater over the scene
 * and selectedState: mode 2 with sourceState for the first entry, mode 3 with fallbackState for
 * the second. Each callback is stored in the composer and rebuilt only when the scene changes.
 */
package app.ui;

import app.offline.EditorLimits;
import app.offline.Scene;
import java.util.List;

public final class DropdownMenuContent implements I4.f_2 {
    public final Scene viewModel;
    public final EditorLimits menuConfig;
    public final u0.U_2 selectedState;
    public final u0.U_2 sourceState;
    public final u0.U_2 optionsState;
    public final u0.U_2 fallbackState;

    public DropdownMenuContent(Scene scene, EditorLimits editorLimits, u0.U_2 mutableStateHolder, u0.U_2 mutableStateHolder2, u0.U_2 mutableStateHolder3, u0.U_2 mutableStateHolder4) {
        this.viewModel = scene;
        this.menuConfig = editorLimits;
        this.selectedState = mutableStateHolder;
        this.sourceState = mutableStateHolder2;
        this.optionsState = mutableStateHolder3;
        this.fallbackState = mutableStateHolder4;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        u0.o_2 composer;
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        u0.o_2 composer2 = (u0.o_2) obj2;
        int flags = ((Number) obj3).intValue();
        J4.j_2.e(columnScope, "$this$DropdownMenu");
        // The body runs unless flags masked with 17 equals 16 and composer2.D() returns true; in
        // that case only composer2.R() is called. Example: flags 16 with D() true skips, while
        // flags 17 always runs the body.
        if ((flags & 17) != 16 || !composer2.D()) {
            C0.c_2 composableSlot = BannerLambdas.PrimaryLambda;
            composer2.X(1449872280);
            Scene scene = this.viewModel;
            boolean changed = composer2.i(scene);
            Object cached = composer2.M();
            u0.O_2 composerEmpty = u0.l_2.a;
            u0.U_2 mutableStateHolder = this.selectedState;
            // A new callback is made when composer2.i reports a different scene, or when the value
            // from M() is still u0.l_2.a. Otherwise the stored callback is reused.
            if (changed || cached == composerEmpty) {
                cached = new ItemListUpdater(scene, mutableStateHolder, this.sourceState, 2);
                composer2.h0(cached);
            }
            composer2.q(false);
            q0.d_2.b(composableSlot, (I4.a) cached, null, null, null, false, null, null, null, composer2, 6);
            // The second entry only shows when there are more options than the minimum
            if (((List) this.optionsState.getValue()).size() > this.menuConfig.sceneMinCount) {
                C0.c_2 composableSlot2 = BannerLambdas.SecondaryLambda;
                composer2.X(1449887044);
                boolean changedAgain = composer2.i(scene);
                composer = composer2;
                Object cachedFallback = composer.M();
                if (changedAgain || cachedFallback == composerEmpty) {
                    cachedFallback = new ItemListUpdater(scene, mutableStateHolder, this.fallbackState, 3);
                    composer.h0(cachedFallback);
                }
                composer.q(false);
                q0.d_2.b(composableSlot2, (I4.a) cachedFallback, null, null, null, false, null, null, null, composer, 6);
                return v4.o_2.a;
            }
        } else {
            composer2.R();
        }
        return v4.o_2.a;
    }
}
