/*
 * Callback that multiplies the stored scale by the third argument, clamped to the range 1 to 5,
 * and adds the second argument, an OffsetValue, to the stored offset. The first and fourth
 * arguments are ignored.
 */
package app.ui;

import core.Unit;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import geometry.OffsetValue;
import kotlin.jvm.functions.Function4;

public final class ZoomPanHandler
implements Function4 {
    public final MutableFloatState scale;
    public final MutableState offset;

    public ZoomPanHandler(MutableFloatState mutableFloatState, MutableState mutableState) {
        this.scale = mutableFloatState;
        this.offset = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        OffsetValue pan = (OffsetValue)object2;
        float f = ((Float)object3).floatValue();
        MutableFloatState mutableFloatState = this.scale;
        // Example: scale 4 with a factor of 1.5 gives 6, which is clamped to 5. Scale 1.2 with a
        // factor of 0.5 gives 0.6, which becomes 1.
        mutableFloatState.setFloatValue(kotlin.ranges.RangesKt.coerceIn(mutableFloatState.getFloatValue() * f, 1.0f, 5.0f));
        MutableState mutableState = this.offset;
        // The offsets are added in their packed form through OffsetValue.plus. The result is
        // neither clamped nor divided by the scale.
        long l = OffsetValue.plus(((OffsetValue)mutableState.getValue()).packed, pan.packed);
        mutableState.setValue(new OffsetValue(l));
        return Unit.INSTANCE;
    }
}
