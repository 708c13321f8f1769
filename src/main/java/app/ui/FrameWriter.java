/*
 * A composable-content lambda that renders HintText for a fixed path and yaw, recomputing the
 * changed flags on every call.
 */
package app.ui;

import app.joingroup.ComposeHelpers;
import kotlin.Unit;

public final class FrameWriter implements functions.ComposableContent {
    public final String $path;
    public final double $yaw;
    public final int $changed;

    public FrameWriter(String path, double yaw, int changed) {
        this.$path = path;
        this.$yaw = yaw;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 is set before updateChangedFlags, so a stored $changed of 4 is passed in as 5.
        int changedFlags = runtime.Composables.updateChangedFlags(this.$changed | 1);
        ComposeHelpers.HintText(this.$path, this.$yaw, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
