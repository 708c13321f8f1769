// Facade for the minified name of Compose's material3 ContentColorKt: a = LocalContentColor.
package q0;

import androidx.compose.material3.ContentColorKt;
import u0.w_2;

public final class n_2 {
    public static final w_2 a = new w_2(ContentColorKt.getLocalContentColor());

    private n_2() {}
}
