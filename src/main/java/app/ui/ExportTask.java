/*
 * Recomposition callback that calls PanoramaScreens.LabelText again with the label, mode key,
 * speed and default mask captured when it was built.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExportTask implements Function2 {
    public final ComposableLambda $label;
    public final String $selectedModeKey;
    public final long $animationSpeed;
    public final int $$changed;
    public final int $$default;

    public ExportTask(final ComposableLambda $label, final String $selectedModeKey,
                      final long $animationSpeed, final int $$changed, final int $$default) {
        this.$label = $label;
        this.$selectedModeKey = $selectedModeKey;
        this.$animationSpeed = $animationSpeed;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object composer, final Object n) {
        // The second argument is ignored. The low bit of $$changed is set before it goes through
        // updateChangedFlags, and $$default is passed on unchanged.
        PanoramaScreens.LabelText(this.$label, this.$selectedModeKey, this.$animationSpeed, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$default);
        return Unit.INSTANCE;
    }
}
