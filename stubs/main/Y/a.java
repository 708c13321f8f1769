// Stand-in for a restart lambda of foundation's Android context menu (Android-only) under its
// minified name: calls UiHelpers.renderAnimated, the copy merged into the app, again.
package Y;

import app.util.UiHelpers;

public final class a implements I4.e_2 {
    public final o_2 state;
    public final I4.a onDismiss;
    public final G0.q_2 modifier;
    public final k0.q0_2 builder;
    public final int changed;
    public final int kind;

    public a(o_2 state, I4.a onDismiss, G0.q_2 modifier, k0.q0_2 builder, int changed, int kind) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.builder = builder;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        UiHelpers.renderAnimated(state, onDismiss, modifier, builder, (u0.o_2) composer, u0.d_2.a0(this.changed | 1));
        return v4.o_2.a;
    }
}
