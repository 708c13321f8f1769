package app.ui;

/** Records a press on a quick option: the option with a count, so each press is a new value. */
public final class PressOptionAction implements I4.c_2 {
    public final u0.U_2 pressCounter;
    public final u0.U_2 pressedOption;
    public final int kind;

    public PressOptionAction(u0.U_2 pressCounter, u0.U_2 pressedOption, int kind) {
        this.pressCounter = pressCounter;
        this.pressedOption = pressedOption;
        this.kind = kind;
    }

    @Override
    public final Object b(Object option) {
        int count = ((Integer) pressCounter.getValue()) + 1;
        pressCounter.setValue(count);
        pressedOption.setValue(new v4.h_2(option, count));
        return v4.o_2.a;
    }
}
