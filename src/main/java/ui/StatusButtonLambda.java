package ui;

import app.util.UiHelpers;

/** Restart lambda of UiHelpers.statusButton (kind 0): calls it again with the captured arguments. */
public final class StatusButtonLambda implements I4.e_2 {
    public final String label;
    public final long color;
    public final boolean showIcon;
    public final G0.q_2 modifier;
    public final I4.a onClick;
    public final C0.c_2 icon;
    public final int changed;
    public final int defaults;
    public final int kind;

    public StatusButtonLambda(String label, long color, boolean showIcon, G0.q_2 modifier, I4.a onClick, C0.c_2 icon, int changed, int defaults, int kind) {
        this.label = label;
        this.color = color;
        this.showIcon = showIcon;
        this.modifier = modifier;
        this.onClick = onClick;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        UiHelpers.statusButton(label, color, showIcon, modifier, onClick, icon, (u0.o_2) composer, u0.d_2.a0(this.changed | 1), defaults);
        return v4.o_2.a;
    }
}
