// Facade for the minified name of Compose's AnimateAsStateKt: a = animateFloatAsState (the
// visibility threshold and the finished listener left to their defaults by mask).
package W;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;

public final class h_2 {
    private h_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static u0.N0_2 a(float target, AnimationSpec spec, String label, Composer composer, int changed, int mask) {
        return u0.N0_2.of(AnimateAsStateKt.animateFloatAsState(target, spec, 0f, label, null, composer, changed, mask));
    }
}
