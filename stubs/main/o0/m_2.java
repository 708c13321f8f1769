// Facade for the minified name of Compose's Selection.AnchorInfo(direction, offset, selectableId):
// b is the offset, c the selectable's id.
package o0;

import androidx.compose.foundation.text.selection.Selection;

public final class m_2 {
    public final Selection.AnchorInfo anchor;
    public final int b;
    public final long c;

    public m_2(y1.h_2 direction, int offset, long selectableId) {
        this.anchor = new Selection.AnchorInfo(direction.direction, offset, selectableId);
        this.b = offset;
        this.c = selectableId;
    }
}
