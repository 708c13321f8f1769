// Facade for the minified name of Compose's Selection(start, end, handlesCrossed).
package o0;

import androidx.compose.foundation.text.selection.Selection;

public final class n_2 {
    public final Selection selection;

    public n_2(m_2 start, m_2 end, boolean handlesCrossed) {
        this.selection = new Selection(start.anchor, end.anchor, handlesCrossed);
    }
}
