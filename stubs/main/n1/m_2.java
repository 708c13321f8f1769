// Facade for the minified name of Compose's LinkInteractionListener: a(link) is onClick(link).
package n1;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

public interface m_2 extends LinkInteractionListener {
    void a(LinkAnnotation link);

    @Override
    default void onClick(LinkAnnotation link) {
        a(link);
    }
}
