// Facade for the minified name of a lambda class of Compose's ui: kind 2 restarts the Android
// Dialog, the copy of it merged into the app (UiHelpers.attachComposeView).
package C0;

import app.util.UiHelpers;

public final class b_2 implements I4.e_2 {
    public final I4.a onDismissRequest;
    public final D1.C_2 properties;
    public final c_2 content;
    public final int changed;
    public final int kind;

    public b_2(I4.a onDismissRequest, D1.C_2 properties, c_2 content, int changed, int kind) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        UiHelpers.attachComposeView(onDismissRequest, properties, content, (u0.o_2) composer, u0.d_2.a0(this.changed | 1));
        return v4.o_2.a;
    }
}
