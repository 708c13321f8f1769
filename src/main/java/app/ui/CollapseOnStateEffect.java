package app.ui;

/** Runs when the quick options are enabled or disabled (a capture starts or ends): closes the open list. */
public final class CollapseOnStateEffect implements I4.e_2 {
    public final I4.c_2 onExpandedChange;

    public CollapseOnStateEffect(I4.c_2 onExpandedChange, Object continuation) {
        this.onExpandedChange = onExpandedChange;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        onExpandedChange.b(null);
        return v4.o_2.a;
    }
}
