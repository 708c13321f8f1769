/*
 * Composes one thumbnail cell for a given index. It fetches the entry, builds a click callback and
 * a long-click callback bound to it, and hands both, with the gallery state and the enabled flag,
 * to PanoramaThumbnail. The callbacks are EntryStateAction kinds 0 and 1 over the onClick and
 * onLongClick states. Each is kept in the composer until the entry itself changes.
 */
package app.ui;

import app.camera.CaptureRequestUtilsKt;
import panorama.PanoramaEntry;
import panorama.PanoramaGallery;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListItemContent extends Lambda implements Function4 {
    public final boolean enabled;
    public final List items;
    public final u0.U_2 onClick;
    public final u0.U_2 onLongClick;
    public final PanoramaGallery state;

    public ListItemContent(List list, PanoramaGallery panoramaGallery, boolean z, u0.U_2 mutableState, u0.U_2 mutableState2) {
        super(4);
        this.items = list;
        this.state = panoramaGallery;
        this.enabled = z;
        this.onClick = mutableState;
        this.onLongClick = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        e0.j_2 itemScope = (e0.j_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        u0.o_2 composer = (u0.o_2) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Item-scope bits become 4 or 2, and index bits 32 or 16, only if the caller left them
        // unset.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= composer.g(itemScope) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.e(iIntValue) ? 32 : 16;
        }
        // The body is skipped, with composer.R(), only when the flags masked by 147 equal 146 and
        // composer.D() is true.
        if ((iIntValue2 & 147) != 146 || !composer.D()) {
            PanoramaEntry panoramaEntry = (PanoramaEntry) this.items.get(iIntValue);
            composer.X(-1089565815);
            composer.X(-1697709080);
            boolean z = composer.i(panoramaEntry);
            Object objM = composer.M();
            // The callback is rebuilt when composer.i sees a different entry or the slot still
            // holds u0.l_2.a; otherwise the stored instance is reused.
            if (z || objM == u0.l_2.a) {
                objM = new EntryStateAction(panoramaEntry, this.onClick, 0);
                composer.h0(objM);
            }
            Function0 clickAction = (Function0) objM;
            composer.q(false);
            composer.X(-1697706466);
            boolean z2 = composer.i(panoramaEntry);
            Object objM2 = composer.M();
            if (z2 || objM2 == u0.l_2.a) {
                objM2 = new EntryStateAction(panoramaEntry, this.onLongClick, 1);
                composer.h0(objM2);
            }
            Function0 longClickAction = (Function0) objM2;
            composer.q(false);
            CaptureRequestUtilsKt.PanoramaThumbnail(panoramaEntry, this.state, this.enabled, clickAction, longClickAction, composer, 72);
            composer.q(false);
            return Unit.INSTANCE;
        }
        composer.R();
        return Unit.INSTANCE;
    }
}
