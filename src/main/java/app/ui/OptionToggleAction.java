package app.ui;

/** Hands the quick option to the callback: kind 0 on a long press, 1 on a press. */
public final class OptionToggleAction implements I4.a {
    public final I4.c_2 callback;
    public final ChoiceKind option;
    public final int kind;

    public OptionToggleAction(I4.c_2 callback, ChoiceKind option, int kind) {
        this.callback = callback;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        callback.b(option);
        return v4.o_2.a;
    }
}
