/*
 * Predicate over FrameReading values that returns Boolean.TRUE or Boolean.FALSE. It is configured
 * with the mode to expect and whether AE state 3 is also acceptable. A null reading is rejected by
 * the Intrinsics check.
 */
package app.capture;

import app.collections.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ReadingFilter implements Function1<Object, Object> {
    public final int expectedMode;
    public final boolean allowLocked;

    public ReadingFilter(int expectedMode, boolean allowLocked) {
        this.expectedMode = expectedMode;
        this.allowLocked = allowLocked;
    }

    // Accepts a reading when its mode matches and its AE state is 2 or 4, or 3 when allowed.
    @Override
    public final Object invoke(Object obj) {
        FrameReading reading = (FrameReading) obj;
        Intrinsics.checkNotNullParameter(reading, "reading");
        Integer num = reading.mode;
        // A null mode passes this gate, so a reading with no mode is judged on its AE state alone.
        if (num == null || num.intValue() == this.expectedMode) {
            Integer aeState = reading.aeState;
            // A null aeState also passes. Example with expectedMode 1 and allowLocked false: mode
            // 1 with state 3 gives FALSE, mode 1 with state 4 gives TRUE, and null mode with null
            // state gives TRUE.
            if (aeState == null || aeState.intValue() == 2 || aeState.intValue() == 4 || (this.allowLocked && aeState.intValue() == 3)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
