/*
 * Page content for a HorizontalPager over a list of SceneAsset items. Each page number is wrapped
 * into the list range. The asset's bitmap is wrapped in an N0.g_2, which is stored through
 * composer.h0 and read back through composer.M. JsonWriter.BitmapImage then draws it cropped
 * across the full width. A labeled asset also gets its modifier extended with a DispatchFunction
 * and a WatchStateLauncher, and both are built from onClick and the label.
 */
package app.ui;

import app.images.JsonWriter;
import app.offline.SceneAsset;
import app.runtime.DispatchFunction;
import java.util.List;

public final class PagerImageItem implements I4.g_2 {
    public final int count;
    public final List items;
    public final I4.c_2 onClick;

    public PagerImageItem(List items, int count, I4.c_2 onClick) {
        this.items = items;
        this.count = count;
        this.onClick = onClick;
    }

    @Override
    public final Object e(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.pager.PagerScope pagerScope = (androidx.compose.foundation.pager.PagerScope) scopeArg;
        int page = ((Number) pageArg).intValue();
        u0.o_2 composer = (u0.o_2) composerArg;
        ((Number) changedArg).intValue();
        J4.j_2.e(pagerScope, "$this$HorizontalPager");
        int count = this.count;
        // Wrap the page number into the item range
        int index = count <= 0 ? 0 : page % count;
        if (index < 0) {
            index += count;
        }
        SceneAsset asset = (SceneAsset) this.items.get(index);
        composer.X(-265816721);
        boolean invalid = composer.g(asset.bitmap);
        Object remembered = composer.M();
        // A new N0.g_2 is made only when composer.g(asset.bitmap) returns true or the stored slot
        // equals u0.l_2.a. Otherwise the stored one is reused.
        if (invalid || remembered == u0.l_2.a) {
            remembered = new N0.g_2(asset.bitmap);
            composer.h0(remembered);
        }
        N0.g_2 image = (N0.g_2) remembered;
        composer.q(false);
        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
        G0.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c;
        String label = asset.label;
        I4.c_2 onClick;
        // An asset with no label gets the plain fillMaxWidth modifier, so onClick is attached only
        // to labeled assets.
        JsonWriter.BitmapImage(image, null,
                label == null ? fillMaxWidth
                : Y0.x.a(l1.l_2.a(fillMaxWidth, false, new DispatchFunction(onClick = this.onClick, 6, label)), label, new WatchStateLauncher(onClick, label, null)),
                contentScale, composer, 24624);
        return v4.o_2.a;
    }
}
