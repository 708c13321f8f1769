/*
 * Callback that receives a Float and, on each call, builds a new DragOffsetAnimation from the
 * stored Animatable, that value and target. It hands the animation to S4.C_2.v together with the
 * scope.
 */
package app.ui;

import core.Unit;
import androidx.compose.animation.core.Animatable;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ScaleHandler
implements Function1 {
    public final CoroutineScope scope;
    public final Animatable state;
    public final float target;

    public ScaleHandler(CoroutineScope contextScope, Animatable dragState, float f) {
        this.scope = contextScope;
        this.state = dragState;
        this.target = f;
    }

    @Override
    public final Object invoke(Object object) {
        float f = ((Float)object).floatValue();
        DragOffsetAnimation dragOffsetAnimation = new DragOffsetAnimation(this.state, f, this.target);
        S4.C_2.v(this.scope, null, null, dragOffsetAnimation, 3);
        return Unit.INSTANCE;
    }
}
