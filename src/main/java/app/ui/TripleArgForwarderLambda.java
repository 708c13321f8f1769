/*
 * Replays a row of captured arguments into one of three composables chosen by $kind: HeaderBar for
 * kind 0, ViewerControls for kind 1 and EntryControls for every other kind. first, second and
 * third hold different types per kind, so the constructor used must match the branch that casts
 * them back. Each composable receives the stored changed mask after bit 0 is set and
 * updateChangedFlags is applied.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.camera.CaptureRequestUtilsKt;
import panorama.PanoramaEntry;
import panorama.PanoramaGallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TripleArgForwarderLambda implements Function2 {
    public final int $kind;
    /**
     * A String for kinds 0 and 1, and a PanoramaEntry for the default branch.
     */
    public final Object first;
    public final Object second;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * A Function0 callback for kind 0 and the default branch, and the PanoramaGallery for kind 1.
     */
    public final Object third;
    public final int changed;

    /**
     * Fixes kind 1 and places the viewer payload in second, the gallery in third and the text in
     * first, which is the layout ViewerControls expects.
     */
    public TripleArgForwarderLambda(ViewerPayload viewerPayload, PanoramaGallery panoramaGallery, boolean firstFlag, boolean secondFlag, Function0 firstAction, Function0 secondAction, String text, int changed) {
        this.$kind = 1;
        this.second = viewerPayload;
        this.third = panoramaGallery;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.first = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.$kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The Integer mask argument is unboxed above and dropped, so all three branches use the
        // stored mask.
        switch (kind) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HeaderComposables.HeaderBar((String) this.first, (String) this.second, this.firstFlag, this.secondFlag, this.firstAction, this.secondAction, (Function0) this.third, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CaptureRequestUtilsKt.ViewerControls((ViewerPayload) this.second, (PanoramaGallery) this.third, this.firstFlag, this.secondFlag, this.firstAction, this.secondAction, (String) this.first, composer, flags2);
                return Unit.INSTANCE;
            default:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CaptureRequestUtilsKt.EntryControls((PanoramaEntry) this.first, (PanoramaGallery) this.second, this.firstFlag, this.secondFlag, this.firstAction, this.secondAction, (Function0) this.third, composer, flags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores thirdAction in third, a layout that kind 0 and the default branch read; kind 1 reads
     * third as a gallery, so it comes from the constructor above.
     */
    public TripleArgForwarderLambda(Object first, Object second, boolean firstFlag, boolean secondFlag, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed, int kind) {
        this.$kind = kind;
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.third = thirdAction;
        this.changed = changed;
    }
}
