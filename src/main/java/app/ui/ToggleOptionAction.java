package app.ui;

/** Closes the open option list (kinds 2 to 4: output, rings, torch). */
public final class ToggleOptionAction implements I4.a {
    public final int kind;
    public final I4.c_2 onExpandedChange;

    public ToggleOptionAction(int kind, I4.c_2 onExpandedChange) {
        this.kind = kind;
        this.onExpandedChange = onExpandedChange;
    }

    @Override
    public final Object a() {
        onExpandedChange.b(null);
        return v4.o_2.a;
    }
}
