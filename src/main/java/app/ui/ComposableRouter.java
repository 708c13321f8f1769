package app.ui;

import app.camera.CaptureRequestUtilsKt;
import app.common.Closeables;
import app.images.JsonWriter;
import app.joingroup.ComposeHelpers;
import app.layout.LayoutComposables;
import app.music.ui.HotspotComposables;
import app.panorama.PanoramaUtils;

/**
 * Dispatches to one of ten composables by caseIndex. Values 0 to 8 each pick a specific one, and
 * any other value, negatives included, goes to DisabledNotice.
 */
public final class ComposableRouter implements I4.e_2 {
    public final int caseIndex;
    public final int changedFlags;

    public ComposableRouter(int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        u0.o_2 composer = (u0.o_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (caseIndex) {
            case 0:
                // Bit 0 is always set on the flags passed on, so changedFlags 6 becomes 7 and 7
                // stays 7.
                ComposeHelpers.GroupLabel(u0.d_2.a0(this.changedFlags | 1), composer);
                return v4.o_2.a;
            case 1:
                HotspotComposables.BackgroundMusicNote(u0.d_2.a0(this.changedFlags | 1), composer);
                return v4.o_2.a;
            case 2:
                CaptureRequestUtilsKt.EmptyIcon(u0.d_2.a0(this.changedFlags | 1), composer);
                return v4.o_2.a;
            case 3:
                Closeables.SheetContent(u0.d_2.a0(this.changedFlags | 1), composer);
                return v4.o_2.a;
            case 4:
                JsonWriter.Placeholder(u0.d_2.a0(this.changedFlags | 1), composer);
                return v4.o_2.a;
            case 5:
                BottomSheet.Divider(u0.d_2.a0(this.changedFlags | 1), composer);
                return v4.o_2.a;
            case 6:
                LayoutComposables.EmptyPanel(u0.d_2.a0(this.changedFlags | 1), composer);
                return v4.o_2.a;
            case 7:
                PanoramaUtils.OrganizationScreen(u0.d_2.a0(this.changedFlags | 1), composer);
                return v4.o_2.a;
            case 8:
                PanoramaUtils.PanoramaCaptureScreen(u0.d_2.a0(this.changedFlags | 1), composer);
                return v4.o_2.a;
            default:
                PanoramaUtils.DisabledNotice(u0.d_2.a0(this.changedFlags | 1), composer);
                return v4.o_2.a;
        }
    }
}
