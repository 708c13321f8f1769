package app.ui;

// Variants 2, 3, 4 and the default (6) of ActionContentLambda (restarts of
// OfflinePackageScreens.InfoCard(String, String, String), PanoramaScreens.SettingsPanel(viewModel,
// state, Function0), PanoramaScreens.PanoramaPage(viewModel, Function0, Function0) and
// HotspotComposables.ShareDialog(Function0, Function0, modifier)), moved aside: the tree holds none of
// these composables (its PanoramaScreens.SettingsPanel takes no Function0 and has its own restart),
// and nothing constructs these variants.
public final class ActionContentLambda implements Function2 {
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 2: {
                changedValue.intValue();
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                OfflinePackageScreens.InfoCard((String) this.first, (String) this.second, (String) this.third, composerImpl, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                changedValue.intValue();
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                PanoramaScreens.SettingsPanel((CaptureViewModel) this.first, (CaptureUiState) this.third, (Function0) this.second, composerImpl, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                changedValue.intValue();
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                PanoramaScreens.PanoramaPage((CaptureViewModel) this.first, (Function0) this.second, (Function0) this.third, composerImpl, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                changedValue.getClass();
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                Function0 first = (Function0) this.first;
                G0.q_2 modifier = (G0.q_2) this.third;
                // second is passed ahead of first, matching the constructor that lists them in
                // that order.
                HotspotComposables.ShareDialog((Function0) this.second, first, modifier, composerImpl, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
