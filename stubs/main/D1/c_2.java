// Stand-in for a lambda class of Compose's Android Dialog (Android-only) under its minified name:
// kind 0 is its DisposableEffect, which shows the dialog and, on dispose, dismisses it.
package D1;

import androidx.compose.runtime.DisposableEffectResult;

public final class c_2 implements I4.c_2 {
    public final E_2 dialog;
    public final int kind;

    public c_2(E_2 dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object b(Object scope) {
        dialog.show();
        return (DisposableEffectResult) dialog::dismiss;
    }
}
