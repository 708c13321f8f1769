// Facade for the minified name of Compose's ResolvedTextDirection.
package y1;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class h_2 {
    public final ResolvedTextDirection direction;

    public h_2(ResolvedTextDirection direction) {
        this.direction = direction;
    }
}
