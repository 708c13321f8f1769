package app.ui;

import app.compose.runtime.Composer;
import app.compose.runtime.Composables;
import app.compose.ui.Modifier2;
import app.functions.Function2;
import app.kotlin.Unit;

// Restart lambda: re-invokes AimOverlay.drawMarker with the captured arguments and updated change flags.
public final class ScreenLambda implements Function2 {

    public final long opacity;
    public final boolean animationSpec;
    public final Modifier2 modifier;
    public final int $$default;

    public ScreenLambda(long j, boolean z, Modifier2 modifier2, int i2) {
        this.opacity       = j;
        this.animationSpec = z;
        this.modifier      = modifier2;
        this.$$default     = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int iUpdateChangedFlags = Composables.updateChangedFlags(this.$$default | 1);
        Composer composerStartRestartGroup = (Composer) obj;
        Modifier2 modifier2 = this.modifier;
        boolean z = this.animationSpec;
        AimOverlay.drawMarker(this.opacity, z, modifier2, composerStartRestartGroup, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
