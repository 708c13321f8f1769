package app.ui;

// Cases 1 to 4, 6 to 8 and the default of ComposableRouter (restarts of
// HotspotComposables.BackgroundMusicNote, CaptureRequestUtilsKt.EmptyIcon, Closeables.SheetContent,
// JsonWriter.Placeholder, LayoutComposables.EmptyPanel, PanoramaUtils.OrganizationScreen,
// PanoramaUtils.PanoramaCaptureScreen and PanoramaUtils.DisabledNotice, each without arguments),
// moved aside: the tree holds none of these composables (its PanoramaUtils.PanoramaCaptureScreen
// takes onExit and onCreateProject), and nothing constructs these cases.
public final class ComposableRouter implements I4.e_2 {
    public final Object h(Object composerArg, Object changedArg) {
        switch (caseIndex) {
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
