// Facade for Compose's LinkInteractionListener under the alias name ui/LegalLinkListener gives it:
// a click on a link hands it on as a LinkAnnotationRef.
package text;

import androidx.compose.ui.text.LinkAnnotation;

public interface LinkListener extends n1.m_2 {
    void onClick(LinkAnnotationRef link);

    @Override
    default void a(LinkAnnotation link) {
        onClick(new LinkAnnotationRef(link));
    }
}
