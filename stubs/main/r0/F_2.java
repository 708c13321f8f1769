// Facade for the minified name of a lambda class of Compose's material3: kind 0 restarts
// ProvideContentColorTextStyle, the copy of it merged into the app (UiHelpers.provideTextStyle).
package r0;

import app.util.UiHelpers;

public final class F_2 implements I4.e_2 {
    public final long color;
    public final n1.I_2 style;
    public final I4.e_2 content;
    public final int changed;
    public final int kind;

    public F_2(long color, n1.I_2 style, I4.e_2 content, int changed, int kind) {
        this.color = color;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        UiHelpers.provideTextStyle(color, style, content, (u0.o_2) composer, u0.d_2.a0(this.changed | 1));
        return v4.o_2.a;
    }
}
