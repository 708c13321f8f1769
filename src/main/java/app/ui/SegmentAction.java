/*
 * Stores a SegmentState, a SegmentStyle and two flag words and, when invoked with a composer,
 * calls SegmentComposables.SegmentRow with them. Both switch branches make the identical call, so
 * variant has no effect on the result.
 */
package app.ui;

import app.segment.SegmentComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SegmentAction implements Function2 {
    public final int variant;
    public final SegmentState state;
    public final SegmentStyle style;
    public final int changedFlags;
    public final int defaultFlags;

    public SegmentAction(SegmentState state, SegmentStyle style, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int variant = this.variant;
        // The first argument is cast to u0.o_2, and the second is only unboxed.
        u0.o_2 composer = (u0.o_2) o1;
        ((Integer) o2).intValue();
        switch (variant) {
            case 0:
                {
                    // changedFlags gets bit 0 set and passes through u0.d_2.a0, while defaultFlags
                    // goes through unchanged.
                    int flags = u0.d_2.a0(changedFlags | 1);
                    SegmentStyle style = this.style;
                    int defaults = this.defaultFlags;
                    SegmentComposables.SegmentRow(state, style, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = u0.d_2.a0(changedFlags | 1);
                    SegmentStyle style = this.style;
                    int defaults = this.defaultFlags;
                    SegmentComposables.SegmentRow(state, style, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
