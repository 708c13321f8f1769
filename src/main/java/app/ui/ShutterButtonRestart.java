package app.ui;

/** Re-invokes PanoramaScreens.ShutterButton with the same arguments. */
public final class ShutterButtonRestart implements I4.e_2 {
    public final boolean isCapturing;
    public final boolean enabled;
    public final I4.a onClick;
    public final int changed;

    public ShutterButtonRestart(boolean isCapturing, boolean enabled, I4.a onClick, int changed) {
        this.isCapturing = isCapturing;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        PanoramaScreens.ShutterButton(isCapturing, enabled, onClick, (u0.o_2) composer, u0.d_2.a0(this.changed | 1));
        return v4.o_2.a;
    }
}
