// Facade for the minified names of Compose's SpacerKt and BoxWithConstraintsKt: b(modifier,
// composer) = Spacer(modifier), a = BoxWithConstraints,
// g(modifier) = systemBarsPadding() (WindowInsetsPaddingKt).
package c0;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class c_2 {
    private c_2() {}

    /** a = BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Modifier modifier, androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(G0.q_2.unwrap(modifier), alignment, propagateMinConstraints, content, composer, 0, 0);
    }

    public static void b(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(G0.q_2.unwrap(modifier), composer, 0);
    }

    public static G0.q_2 g(Modifier modifier) {
        return G0.q_2.of(androidx.compose.foundation.layout.WindowInsetsPadding_skikoKt.systemBarsPadding(G0.q_2.unwrap(modifier)));
    }
}
