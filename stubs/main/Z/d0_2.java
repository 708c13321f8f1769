// Facade for the minified name of Compose's Orientation.
package Z;

import androidx.compose.foundation.gestures.Orientation;

public final class d0_2 {
    public static final Orientation Horizontal = Orientation.Horizontal;

    private d0_2() {}
}
