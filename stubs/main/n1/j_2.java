// Facade for the minified name of Compose's LinkAnnotation.Clickable(tag, styles, listener).
package n1;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

public final class j_2 {
    public final LinkAnnotation.Clickable link;

    public j_2(String tag, G_2 styles, LinkInteractionListener listener) {
        this.link = new LinkAnnotation.Clickable(tag, styles == null ? null : styles.styles, listener);
    }
}
