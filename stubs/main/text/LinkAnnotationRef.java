// Facade for Compose's LinkAnnotation under the alias name ui/LegalLinkListener gives it.
package text;

import androidx.compose.ui.text.LinkAnnotation;

public final class LinkAnnotationRef {
    public final LinkAnnotation link;

    public LinkAnnotationRef(LinkAnnotation link) {
        this.link = link;
    }
}
