/*
 * Shares one scale state and one offset state between a graphics-layer block and a double-tap
 * handler. Kind 0, and every kind other than 1, pushes the current scale and offset into the
 * layer; kind 1 toggles the scale on tap.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerLambda implements Function1 {
    public final int $kind;
    public final u0.U_2 $offsetState;
    public final u0.X_2 $scale;

    public GraphicsLayerLambda(u0.X_2 mutableFloatState, u0.U_2 mutableState, int i) {
        this.$kind = i;
        this.$scale = mutableFloatState;
        this.$offsetState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                N0.K_2 layerScope = (N0.K_2) obj;
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                // The same scale goes to both j and k. The offset's M0.c_2.e and M0.c_2.f parts go
                // to t and u, and both are re-read on every call.
                layerScope.j(this.$scale.j());
                layerScope.k(this.$scale.j());
                layerScope.t(M0.c_2.e(((M0.c_2) this.$offsetState.getValue()).a));
                layerScope.u(M0.c_2.f(((M0.c_2) this.$offsetState.getValue()).a));
                return Unit.INSTANCE;
            case 1:
                M0.c_2 tapOffset = (M0.c_2) obj;
                // Double tap toggles between zoomed in and the reset view
                if (this.$scale.j() > 1.1f) {
                    this.$scale.k(1.0f);
                    this.$offsetState.setValue(new M0.c_2(0L));
                } else {
                    this.$scale.k(2.5f);
                }
                return Unit.INSTANCE;
            default:
                N0.K_2 layerScope2 = (N0.K_2) obj;
                Intrinsics.checkNotNullParameter(layerScope2, "$this$graphicsLayer");
                layerScope2.j(this.$scale.j());
                layerScope2.k(this.$scale.j());
                layerScope2.t(M0.c_2.e(((M0.c_2) this.$offsetState.getValue()).a));
                layerScope2.u(M0.c_2.f(((M0.c_2) this.$offsetState.getValue()).a));
                return Unit.INSTANCE;
        }
    }
}
