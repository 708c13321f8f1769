// Stand-in for ui-text's AndroidFontResolveInterceptor (Android-only) under its minified name:
// adds the configuration's font weight adjustment to each resolved weight, within 1 to 1000.
package s1;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.PlatformResolveInterceptor;

public final class a implements PlatformResolveInterceptor {
    private final int fontWeightAdjustment;

    public a(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public FontWeight interceptFontWeight(FontWeight fontWeight) {
        if (fontWeightAdjustment == 0 || fontWeightAdjustment == Integer.MAX_VALUE) {
            return fontWeight;
        }
        return new FontWeight(Math.max(1, Math.min(1000, fontWeight.getWeight() + fontWeightAdjustment)));
    }
}
