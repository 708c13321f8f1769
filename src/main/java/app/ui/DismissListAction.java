package app.ui;

/** A row of an option list: runs the entry's action, then closes the list. */
public final class DismissListAction implements I4.c_2 {
    public final I4.a onToggle;
    public final int kind;

    public DismissListAction(I4.a onToggle, int kind) {
        this.onToggle = onToggle;
        this.kind = kind;
    }

    @Override
    public final Object b(Object entry) {
        ((OptionEntry) entry).onClick.a();
        onToggle.a();
        return v4.o_2.a;
    }
}
