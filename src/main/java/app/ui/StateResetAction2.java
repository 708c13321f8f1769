/*
 * Zero-argument action that updates one state holder in a way picked by variant. Most variants
 * clear it to null or set a Boolean; 5 and 10 add one to an integer, 6 flips a Boolean, 4 goes
 * through HotspotComposables.setEnabled, and 8 cancels a pending share. The holder's value type
 * must suit the variant, since the counting, toggling and share cases cast the current value.
 */
package app.ui;

import app.music.ui.HotspotComposables;
import app.runtime.DispatchFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction2 implements Function0 {
    public final int variant;
    public final u0.U_2 state;

    public StateResetAction2(u0.U_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        u0.U_2 state = this.state;
        switch (this.variant) {
            case 0:
                state.setValue(null);
                return unit;
            case 1:
                state.setValue(null);
                return unit;
            case 2:
                state.setValue(null);
                return unit;
            case 3:
                state.setValue(null);
                return unit;
            case 4:
                HotspotComposables.setEnabled(state, true);
                return unit;
            case 5:
                // A null or non-Number value throws. Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                state.setValue(Integer.valueOf(((Number) state.getValue()).intValue() + 1));
                return unit;
            case 6:
                // A null value throws NullPointerException on unboxing; true becomes false and
                // false becomes true.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 7:
                state.setValue(Boolean.TRUE);
                return unit;
            case 8: {
                // A null value means nothing is pending and nothing happens. Otherwise the state
                // is cleared before onFinish runs, so the callback sees the share already removed
                // and receives 已取消, meaning cancelled. A null onFinish only clears the state.
                PendingShare pendingShare = (PendingShare) state.getValue();
                if (pendingShare != null) {
                    state.setValue(null);
                    DispatchFunction callback = pendingShare.onFinish;
                    if (callback != null) {
                        callback.invoke("已取消");
                    }
                }
                return unit;
            }
            case 9:
                state.setValue(null);
                return unit;
            case 10:
                state.setValue(Integer.valueOf(((Number) state.getValue()).intValue() + 1));
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(Boolean.TRUE);
                return unit;
            case 16:
                state.setValue(null);
                return unit;
            case 17:
                state.setValue(Boolean.TRUE);
                return unit;
            case 18: {
                state.setValue(Boolean.TRUE);
                return unit;
            }
            // Variants above 18, and negative ones, also clear the state to null.
            default:
                state.setValue(null);
                return unit;
        }
    }
}
