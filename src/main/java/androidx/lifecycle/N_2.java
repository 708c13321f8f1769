package androidx.lifecycle;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.PlatformFontLoader;
import androidx.compose.ui.text.font.SkiaFontLoader;
import kotlin.coroutines.Continuation;

/**
 * A class R8 merged library and app code into (not lifecycle's own), told apart by kind. Kind 25
 * is Compose's platform font loader, here the served Skia one.
 */
public final class N_2 implements PlatformFontLoader {
    public final int kind;
    private final SkiaFontLoader fontLoader = new SkiaFontLoader();

    public N_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object loadBlocking(Font font) {
        return fontLoader.loadBlocking(font);
    }

    @Override
    public Object awaitLoad(Font font, Continuation<? super Object> continuation) {
        return fontLoader.awaitLoad(font, continuation);
    }

    @Override
    public Object getCacheKey() {
        return fontLoader.getCacheKey();
    }
}
