// Facade for the minified name of ui-text's FontFamilyResolverImpl(platformFontLoader,
// platformResolveInterceptor), handing on to the served one.
package s1;

import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.PlatformFontLoader;
import androidx.compose.ui.text.font.TypefaceRequestCache;

public final class e_2 {
    public final FontFamilyResolverImpl resolver;

    public e_2(PlatformFontLoader loader, a interceptor) {
        this.resolver = new FontFamilyResolverImpl(loader, interceptor, new TypefaceRequestCache(), new FontListFontFamilyTypefaceAdapter(),
                new PlatformFontFamilyTypefaceAdapter());
    }
}
