/*
 * Applies a result to four MutableState holders, chosen by variant. Variant 0 copies a panorama
 * camera state's yaw, pitch and field of view, then sets fourth to false. Any other variant
 * handles a permission answer for a pending value kept in first.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorStateUpdater implements Function1 {
    public final int variant;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;

    public ErrorStateUpdater(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int i) {
        this.variant = i;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fourth = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                PanoramaCameraState state = (PanoramaCameraState) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                this.first.setValue(state.yawDegrees);
                this.second.setValue(state.pitchDegrees);
                this.third.setValue(state.fieldOfViewDegrees);
                this.fourth.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                boolean boolValue = ((Boolean) obj).booleanValue();
                String str = (String) this.first.getValue();
                // first is cleared on every answer, so the pending value is used at most once. A
                // grant with nothing pending writes nothing else.
                this.first.setValue(null);
                if (boolValue && str != null) {
                    this.second.setValue(str);
                } else if (!boolValue) {
                    this.third.setValue("没有存储权限，无法写入相册");
                    // The counter in fourth grows by one per denial, so 2 becomes 3. Repeated
                    // denials therefore produce a new value even though third gets the same text
                    // each time.
                    this.fourth.setValue(Integer.valueOf(((Number) this.fourth.getValue()).intValue() + 1));
                }
                return Unit.INSTANCE;
        }
    }
}
