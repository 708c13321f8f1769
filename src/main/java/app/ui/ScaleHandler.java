package app.ui;

import core.Unit;
import coroutines.internal.ContextScope;
import coroutines.scope.BuildersKt;
import drag.DragState;
import functions.Function1;

public final class ScaleHandler
implements Function1 {
    public final ContextScope scope;
    public final DragState state;
    public final float target;

    public ScaleHandler(ContextScope contextScope, DragState dragState, float f) {
        this.scope = contextScope;
        this.state = dragState;
        this.target = f;
    }

    @Override
    public final Object invoke(Object object) {
        // Every value launches a new DragOffsetAnimation from that value toward target. Nothing
        // here cancels an earlier launch.
        float f = ((Float)object).floatValue();
        DragOffsetAnimation dragOffsetAnimation = new DragOffsetAnimation(this.state, f, this.target, null);
        BuildersKt.launch(this.scope, null, null, dragOffsetAnimation, 3);
        return Unit.INSTANCE;
    }
}
