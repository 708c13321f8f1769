package T4;

/** A long press on a quick option (kind 8 of an R8 lambda group): the press is done and the option's list opens. */
public final class d_2 implements I4.c_2 {
    public final I4.c_2 onExpandedChange;
    public final int kind;
    public final u0.U_2 pressedOption;

    public d_2(I4.c_2 onExpandedChange, int kind, u0.U_2 pressedOption) {
        this.onExpandedChange = onExpandedChange;
        this.kind = kind;
        this.pressedOption = pressedOption;
    }

    @Override
    public final Object b(Object option) {
        pressedOption.setValue(null);
        onExpandedChange.b(option);
        return v4.o_2.a;
    }
}
