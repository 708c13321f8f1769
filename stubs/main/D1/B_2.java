// Stand-in for Compose's Android DialogLayout (Android-only) under its minified name: the view a
// dialog shows, whose content (b0) runs in a ComposeView once c() creates its composition; d0 is
// whether the content may use the whole window.
package D1;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.functions.Function2;

public final class B_2 extends FrameLayout {
    public final u0.U_2 b0 = u0.U_2.of(SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
    public boolean d0;
    private final ComposeView view;

    public B_2(Context context) {
        super(context);
        view = new ComposeView(context);
        addView(view);
    }

    public void setParentCompositionContext(u0.n_2 parent) {
        view.setParentCompositionContext(parent.context);
    }

    /** Creates the composition that shows b0's content. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void c() {
        view.setContent((Function2) u0.o_2.lambda((Function2<Object, Object, Object>) (composer, changed) -> {
            Object content = b0.getValue();
            return content == null ? kotlin.Unit.INSTANCE : ((Function2) content).invoke(composer, 0);
        }));
    }
}
