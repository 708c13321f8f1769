// Stand-in for a lambda class of Compose's Android Dialog (Android-only) under its minified name:
// kind 0 is its SideEffect, which hands the dialog the latest parameters.
package D1;

import androidx.compose.ui.unit.LayoutDirection;

public final class d_2 implements I4.a {
    public final E_2 dialog;
    public final I4.a onDismissRequest;
    public final C_2 properties;
    public final LayoutDirection layoutDirection;
    public final int kind;

    public d_2(E_2 dialog, I4.a onDismissRequest, C_2 properties, LayoutDirection layoutDirection, int kind) {
        this.dialog = dialog;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
        this.kind = kind;
    }

    @Override
    public Object a() {
        dialog.updateParameters(onDismissRequest, properties, layoutDirection);
        return v4.o_2.a;
    }
}
