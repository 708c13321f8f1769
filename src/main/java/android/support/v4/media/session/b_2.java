package android.support.v4.media.session;

import G0.q_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** A class R8 merged library statics into, with app code (not Android's media session): o = Modifier.clip. */
public final class b_2 {
    private b_2() {}

    public static q_2 o(Modifier modifier, Shape shape) {
        return q_2.of(ClipKt.clip(q_2.unwrap(modifier), shape));
    }
}
