package app.ui;

// Kinds 0 and 1 of ActionForwarderLambda (restarts of HotspotComposables.MusicTrackItem(track, flag,
// flag, Function0, Function0) and OfflinePackageScreens.ToggleOptionPanel(flag, flag, Function1,
// Function0, content)), moved aside: the tree holds neither composable, and nothing constructs these
// kinds. Kind 2, the default, is ComponentsKt.SettingItem's restart.
public final class ActionForwarderLambda implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 forces recomposition; the runtime's Integer argument is ignored.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HotspotComposables.MusicTrackItem((MusicTrack) subject, this.firstFlag, this.secondFlag, this.action, (Function0) this.extra, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                C0.c_2 content = (C0.c_2) this.extra;
                OfflinePackageScreens.ToggleOptionPanel(this.firstFlag, this.secondFlag, (Function1) subject, this.action, content, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
