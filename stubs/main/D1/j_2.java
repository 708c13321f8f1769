// Stand-in for a restart lambda of Compose's Android DialogLayout content (Android-only) under its
// minified name: kind 0 calls UiHelpers.providePaddedBox, the copy merged into the app, again.
package D1;

import app.util.UiHelpers;

public final class j_2 implements I4.e_2 {
    public final G0.q_2 modifier;
    public final C0.c_2 content;
    public final int changed;
    public final int kind;

    public j_2(G0.q_2 modifier, C0.c_2 content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        UiHelpers.providePaddedBox(modifier, content, (u0.o_2) composer, u0.d_2.a0(this.changed | 1));
        return v4.o_2.a;
    }
}
