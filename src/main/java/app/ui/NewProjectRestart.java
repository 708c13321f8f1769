package app.ui;

/** Re-invokes PanoramaScreens.NewProjectButton with the same click action. */
public final class NewProjectRestart implements I4.e_2 {
    public final int changed;
    public final int kind;
    public final I4.a onClick;

    public NewProjectRestart(int changed, int kind, I4.a onClick) {
        this.changed = changed;
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        PanoramaScreens.NewProjectButton(onClick, (u0.o_2) composer, u0.d_2.a0(this.changed | 1));
        return v4.o_2.a;
    }
}
