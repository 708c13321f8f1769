// Facade for the minified name of a lambda class of Compose's foundation: kind 2 restarts Canvas,
// the copy of it merged into the app (UiHelpers.canvas).
package C0;

import app.util.UiHelpers;

public final class a implements I4.e_2 {
    public final G0.q_2 modifier;
    public final I4.c_2 onDraw;
    public final int changed;
    public final int kind;

    public a(G0.q_2 modifier, I4.c_2 onDraw, int changed, int kind) {
        this.modifier = modifier;
        this.onDraw = onDraw;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        UiHelpers.canvas(modifier, onDraw, (u0.o_2) composer, u0.d_2.a0(this.changed | 1));
        return v4.o_2.a;
    }
}
