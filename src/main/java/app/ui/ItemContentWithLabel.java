/*
 * Composes one row of a panorama list for a given index. It looks up the entry, checks whether its
 * id equals the string in titleState, builds three callbacks for it, and passes them with the
 * gallery and the enabled flag to PhotoItemContent. Each callback is created once, stored in the
 * composer, and reused until the entry changes; the launch callback is also rebuilt when the
 * context or launcher changes.
 */
package app.ui;

import android.content.Context;
import app.camera.CaptureRequestUtilsKt;
import panorama.PanoramaEntry;
import panorama.PanoramaGallery;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemContentWithLabel extends Lambda implements Function4 {
    public final Context $context;
    public final boolean $enabled;
    public final d.h_2 $launcher;
    public final List $items;
    public final u0.U_2 $selectedState;
    public final u0.U_2 $subtitleState;
    public final u0.U_2 $titleState;
    public final u0.U_2 $detailState;
    public final PanoramaGallery $state;

    public ItemContentWithLabel(List list, PanoramaGallery panoramaGallery, boolean z, Context context, d.h_2 launcher, u0.U_2 mutableState, u0.U_2 mutableState2, u0.U_2 mutableState3, u0.U_2 mutableState4) {
        super(4);
        this.$items = list;
        this.$state = panoramaGallery;
        this.$enabled = z;
        this.$context = context;
        this.$launcher = launcher;
        this.$titleState = mutableState;
        this.$subtitleState = mutableState2;
        this.$selectedState = mutableState3;
        this.$detailState = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.b_2 itemScope = (d0.b_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        u0.o_2 composer = (u0.o_2) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Changed flags are filled in only where their bits are still clear: 4 or 2 from
        // composer.g for the item scope, and 32 or 16 from composer.e for the index.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= composer.g(itemScope) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.e(iIntValue) ? 32 : 16;
        }
        // Mask 147 covers bits 1, 2, 16 and 128. Only the exact value 146 (2 + 16 + 128 with bit 0
        // clear), together with composer.D() being true, skips the body and calls composer.R().
        if ((iIntValue2 & 147) != 146 || !composer.D()) {
            // An index outside the list throws from get.
            PanoramaEntry panoramaEntry = (PanoramaEntry) this.$items.get(iIntValue);
            composer.X(-1088117216);
            boolean zAreEqual = Intrinsics.areEqual((String) this.$titleState.getValue(), panoramaEntry.id);
            composer.X(-1697660088);
            boolean z = composer.i(panoramaEntry);
            Object objM = composer.M();
            // A new object is built when composer.i reports a changed input or the stored slot
            // equals u0.l_2.a. It is then stored with h0 so later passes reuse it.
            if (z || objM == u0.l_2.a) {
                objM = new EntryStateAction(panoramaEntry, this.$subtitleState, 2);
                composer.h0(objM);
            }
            Function0 firstAction = (Function0) objM;
            composer.q(false);
            composer.X(-1697657577);
            boolean z2 = composer.i(this.$context) | composer.i(this.$launcher) | composer.i(panoramaEntry);
            Object objM2 = composer.M();
            if (z2 || objM2 == u0.l_2.a) {
                objM2 = new ProjectLaunchAction(panoramaEntry, this.$context, this.$launcher, this.$titleState, this.$selectedState, 2);
                composer.h0(objM2);
            }
            Function0 launchAction = (Function0) objM2;
            composer.q(false);
            composer.X(-1697655490);
            boolean zI = composer.i(panoramaEntry);
            Object objM3 = composer.M();
            if (zI || objM3 == u0.l_2.a) {
                objM3 = new EntryStateAction(panoramaEntry, this.$detailState, 3);
                composer.h0(objM3);
            }
            Function0 detailAction = (Function0) objM3;
            composer.q(false);
            CaptureRequestUtilsKt.PhotoItemContent(panoramaEntry, this.$state, this.$enabled, zAreEqual, firstAction, launchAction, detailAction, composer, 72);
            // Closes the X(-1088117216) group opened first; every X call here has exactly one
            // matching q(false).
            composer.q(false);
            return Unit.INSTANCE;
        }
        composer.R();
        return Unit.INSTANCE;
    }
}
