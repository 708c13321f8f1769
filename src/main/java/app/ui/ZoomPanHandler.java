package app.ui;

import app.camera.CaptureRequestUtilsKt;
import core.Unit;
import functions.DispatchSource;
import geometry.Offset;
import runtime.MutableFloatState;
import runtime.MutableState;

public final class ZoomPanHandler
implements DispatchSource {
    public final MutableFloatState scale;
    public final MutableState offset;

    public ZoomPanHandler(MutableFloatState mutableFloatState, MutableState mutableState) {
        this.scale = mutableFloatState;
        this.offset = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        Offset pan = (Offset)object2;
        float f = ((Float)object3).floatValue();
        MutableFloatState mutableFloatState = this.scale;
        // Multiplies the current scale by the gesture's zoom factor and clamps it to 1..5. For
        // example, scale 4 with zoom 1.5 gives 6, which is stored as 5.
        mutableFloatState.setFloatValue(CaptureRequestUtilsKt.coerceIn(mutableFloatState.getFloatValue() * f, 1.0f, 5.0f));
        MutableState mutableState = this.offset;
        // The pan is added to the stored offset with no bound. The first and fourth arguments are
        // ignored.
        long l = Offset.plus(((Offset)mutableState.getValue()).packedValue, pan.packedValue);
        mutableState.setValue(new Offset(l));
        return Unit.INSTANCE;
    }
}
