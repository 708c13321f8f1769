package app.ui;

import base.Unit;
import callbacks.ComposableContent;
import runtime.ComposeRuntime;
import runtime.Composer;

public final class SceneJump implements ComposableContent {
    public final boolean enabled;
    public final int changed;
    public final long color;

    public SceneJump(long j, boolean z, int i) {
        this.color = j;
        this.enabled = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int argument is unboxed but not used. The stored flags get their lowest bit set
        // before they are passed on, so the draw call runs as a forced recomposition.
        int changedFlags = ComposeRuntime.updateChangedFlags(this.changed | 1);
        AimOverlay.drawCrosshairDot(this.color, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
