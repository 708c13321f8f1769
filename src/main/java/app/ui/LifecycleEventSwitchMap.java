/*
 * Maps each Lifecycle.Event ordinal to a small case number: ON_PAUSE maps to 1, ON_RESUME maps to
 * 2, and every other event stays 0.
 */
package app.ui;

// Switch table for lifecycle events.
public abstract class LifecycleEventSwitchMap {

    public static final int[] $SwitchMap$androidx$lifecycle$n_2;

    static {
        int[] iArr = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        // Each entry sits in its own try block, so a constant that is missing at runtime leaves
        // its slot at 0 instead of breaking class setup.
        try {
            iArr[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$androidx$lifecycle$n_2 = iArr;
    }
}
