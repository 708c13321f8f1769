// Stand-in for Compose's Android DialogWrapper (Android-only) under its minified name: an Android
// Dialog showing a D1.B_2 (B); cancelling it calls onDismissRequest.
package D1;

import android.app.Dialog;
import android.view.View;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.UUID;

public final class E_2 extends Dialog {
    public final B_2 B;
    private I4.a onDismissRequest;

    public E_2(I4.a onDismissRequest, C_2 properties, View view, LayoutDirection layoutDirection, Density density, UUID dialogId) {
        super(view.getContext());
        this.onDismissRequest = onDismissRequest;
        this.B = new B_2(view.getContext());
        setContentView(B);
        setOnCancelListener(dialog -> this.onDismissRequest.a());
    }

    public void updateParameters(I4.a onDismissRequest, C_2 properties, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
    }
}
