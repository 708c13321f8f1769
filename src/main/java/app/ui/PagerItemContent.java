/*
 * Pager item lambda that looks up the ItemKey at the given page index, computes its 1-based
 * selection number from the query list and draws GalleryCards.galleryCard with two remembered
 * click actions. The first action is a ShareActionLambda over the item and the selection state.
 * The second is a KeyedAction that also gets the selected index, the query state and the callback
 * state. Each action is rebuilt only when its inputs change, so recompositions reuse the same
 * instances.
 */
package app.ui;

import app.collections.LambdaBase;
import app.offline.ItemKey;
import core.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import gallery.GalleryCards;
import java.util.ArrayList;
import java.util.List;
import e0.j_2;
import panorama.PanoramaGallery;
import runtime.Composer;
import app.ui.runtime.ComposerConstants;
import androidx.compose.runtime.MutableState;

public final class PagerItemContent
extends LambdaBase
implements Function4 {
    public final ArrayList items;
    public final PanoramaGallery cache;
    public final Integer selected;
    public final MutableState query;
    public final MutableState selection;
    public final MutableState callback;

    public PagerItemContent(ArrayList arrayList, PanoramaGallery panoramaGallery, Integer n, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        super(4);
        this.items = arrayList;
        this.cache = panoramaGallery;
        this.selected = n;
        this.query = mutableState;
        this.selection = mutableState2;
        this.callback = mutableState3;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        j_2 itemScope = (j_2)object;
        int index = ((Number)object2).intValue();
        Composer composer = Composer.of(object3);
        int n2 = ((Number)object4).intValue();
        int n;
        // Change bits for the scope (mask 6) and for the index (mask 0x30) are filled in from the
        // composer only when the caller left them unset.
        if ((n2 & 6) == 0) {
            n = (composer.changed(itemScope) ? 4 : 2) | n2;
        } else {
            n = n2;
        }
        // Skips only if bits 0x93 equal 146. Example: n2 = 0 with both inputs unchanged gives 2 |
        // 16 = 18, which is not 146, so the card is drawn; skipping also needs bit 0x80 from the
        // caller.
        if ((((n2 & 0x30) == 0 ? n | (composer.changed(index) ? 32 : 16) : n) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // index must be within items, because there is no bounds check here.
            ItemKey itemKey = (ItemKey)this.items.get(index);
            composer.startReplaceGroup(289632974);
            MutableState mutableState = this.query;
            // 1-based position in the selection list, or null when not selected
            int position = ((List)mutableState.getValue()).indexOf(itemKey.getKey());
            Integer number;
            // Example: a query value of [k3, k1] with an item whose key is k1 gives indexOf 1, so
            // the card shows 2. An absent key gives -1 and a null number.
            if (position >= 0) {
                position++;
                number = position;
            } else {
                number = null;
            }
            composer.startReplaceGroup(2087561728);
            boolean changedItem = composer.changedInstance(itemKey);
            Object remembered = composer.rememberedValue();
            Object emptyMarker = ComposerConstants.EMPTY;
            // Rebuilt when a different itemKey instance arrives or the slot is still empty, so a
            // reused page does not keep the previous item's action.
            if (changedItem || remembered == emptyMarker) {
                remembered = new ShareActionLambda(itemKey, this.selection, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0)remembered;
            composer.endGroup(false);
            composer.startReplaceGroup(2087563804);
            Integer selected = this.selected;
            boolean changedKey = composer.changed(selected) | composer.changedInstance(itemKey);
            Object remembered2 = composer.rememberedValue();
            if (changedKey || remembered2 == emptyMarker) {
                // Receives the query state itself rather than its current list, so it can read the
                // selection when it runs, not only when it was composed.
                remembered2 = new KeyedAction(itemKey, selected, mutableState, this.callback);
                composer.updateRememberedValue(remembered2);
            }
            Function0 function02 = (Function0)remembered2;
            composer.endGroup(false);
            GalleryCards.galleryCard(this.cache, itemKey, number, function0, function02, composer, 8);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
