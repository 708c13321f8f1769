// Stand-in for a restart lambda of foundation's Android ContextMenuArea (Android-only) under its
// minified name: calls UiHelpers.renderAnimatedVisibility, the copy merged into the app, again.
package Y;

import app.util.UiHelpers;

public final class b_2 implements I4.e_2 {
    public final o_2 state;
    public final I4.a onDismiss;
    public final k0.q0_2 builder;
    public final G0.q_2 modifier;
    public final boolean enabled;
    public final C0.c_2 content;
    public final int changed;

    public b_2(o_2 state, I4.a onDismiss, k0.q0_2 builder, G0.q_2 modifier, boolean enabled, C0.c_2 content, int changed) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.builder = builder;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object changed) {
        UiHelpers.renderAnimatedVisibility(state, onDismiss, builder, modifier, enabled, content, (u0.o_2) composer, u0.d_2.a0(this.changed | 1));
        return v4.o_2.a;
    }
}
