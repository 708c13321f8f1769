/*
 * Puts two different callbacks behind one b method, chosen by kind. Kind 0, from the first
 * constructor, takes a cropped Bitmap, clears bitmapState and launches a CropSaveTask on the
 * coroutine scope with the view model and the name, description and item holders. Kind 1, from the
 * second constructor, fills a lazy vertical grid with one PagerItemContent cell per list element.
 * The action, selected and items fields hold different types per kind, so each branch casts them
 * back.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.ArrayList;

import panorama.PanoramaGallery;
import app.offline.ProjectViewModel;

public final class SceneGridLambda implements I4.c_2 {
    /**
     * Only 0 or 1, set by the constructors; any value other than 0 takes the grid branch.
     */
    public final int kind;
    public final java.lang.Object action;
    public final u0.U_2 bitmapState;
    public final u0.U_2 descState;
    public final java.lang.Object items;
    public final u0.U_2 nameState;
    public final java.lang.Object selected;

    public SceneGridLambda(u0.U_2 bitmapState, kotlinx.coroutines.CoroutineScope scope, ProjectViewModel viewModel, u0.U_2 nameState, u0.U_2 descState, u0.U_2 items) {
        kind = 0;
        this.bitmapState = bitmapState;
        action = scope;
        selected = viewModel;
        this.nameState = nameState;
        this.descState = descState;
        this.items = items;
    }

    public SceneGridLambda(ArrayList arrayList, PanoramaGallery panoramaGallery, Integer num, u0.U_2 bitmapState, u0.U_2 nameState, u0.U_2 descState) {
        kind = 1;
        items = arrayList;
        action = panoramaGallery;
        selected = num;
        this.bitmapState = bitmapState;
        this.nameState = nameState;
        this.descState = descState;
    }

    @Override
    public final java.lang.Object b(java.lang.Object obj) {
        switch (kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) obj;
                J4.j_2.e(bitmap, "cropped");
                // bitmapState is cleared before the task is launched, so the value is already gone
                // while saving runs.
                bitmapState.setValue(null);
                CropSaveTask task = new CropSaveTask((ProjectViewModel) selected, bitmap, nameState, descState, (u0.U_2) items, null);
                S4.C_2.v((kotlinx.coroutines.CoroutineScope) action, null, null, task, 3);
                return v4.o_2.a;
            }
            default: {
                e0.h_2 lazyGridScope = (e0.h_2) obj;
                J4.j_2.e(lazyGridScope, "$this$LazyVerticalGrid");
                ValueMapper keyLambda = new ValueMapper(8);
                ArrayList arrayList = (ArrayList) items;
                int size = arrayList.size();
                app.lists.ListItemKey itemsProvider = new app.lists.ListItemKey(keyLambda, 14, arrayList);
                ListGetLambda itemKeyLookup = new ListGetLambda(1, arrayList);
                PagerItemContent pagerItemContent = new PagerItemContent(arrayList, (PanoramaGallery) action, (Integer) selected, bitmapState, nameState, descState);
                C0.c_2 slot = new C0.c_2(699646206, pagerItemContent, true);
                e0.g_2 gridItemSpan = e0.g_2.x;
                e0.f_2 lazyGridItems = new e0.f_2(itemsProvider, gridItemSpan, itemKeyLookup, slot);
                // Registers size entries, each taking its key from ListItemKey, its lookup from
                // ListGetLambda and its content from PagerItemContent; an empty list registers
                // zero entries.
                lazyGridScope.z.d(size, lazyGridItems);
                return v4.o_2.a;
            }
        }
    }
}
