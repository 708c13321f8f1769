package app.ui;

/**
 * Runs when a quick option is pressed: while another option's list is open, the list moves to the
 * pressed option.
 */
public final class OptionPopupEffect implements I4.e_2 {
    public final I4.c_2 onExpandedChange;
    public final u0.U_2 pressedOption;
    public final u0.U_2 latestExpanded;

    public OptionPopupEffect(I4.c_2 onExpandedChange, u0.U_2 pressedOption, u0.U_2 latestExpanded, Object continuation) {
        this.onExpandedChange = onExpandedChange;
        this.pressedOption = pressedOption;
        this.latestExpanded = latestExpanded;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        v4.h_2 pressed = (v4.h_2) pressedOption.getValue();
        Object expanded = latestExpanded.getValue();
        if (pressed != null && expanded != null && expanded != pressed.g) {
            onExpandedChange.b(pressed.g);
        }
        return v4.o_2.a;
    }
}
