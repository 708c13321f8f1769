// Facade for the minified name of kotlin.io.CloseableKt, with Compose's LazyDslKt that R8 merged
// in: j = LazyColumn, its content a decompiled Function1 of the list scope (app.lazylist.ListContent).
package C;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class p_2 {
    private p_2() {}

    public static void U(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void j(androidx.compose.ui.Modifier modifier, d0.x state, androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        kotlin.jvm.functions.Function1 body = scope -> {
            content.invoke(new app.lazylist.ListContent((androidx.compose.foundation.lazy.LazyListScope) scope));
            return kotlin.Unit.INSTANCE;
        };
        // The content gets the list scope wrapped in app.lazylist.ListContent, and only the 0xe
        // bits of changed reach LazyColumn, so the flags for later parameters are dropped.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(G0.q_2.unwrap(modifier), state.state, contentPadding, reverseLayout, verticalArrangement,
                horizontalAlignment, flingBehavior, userScrollEnabled, body, composer, changed & 0xe, mask);
    }
}
