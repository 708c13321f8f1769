package app.ui;

// Kinds 0, 1, 4 and 5 of ActionAdapter (restarts of CaptureRequestUtilsKt.SubtitleText,
// PanoramaUtils.LoadingIndicator and SelectionUtils.showNotice), moved aside: those composables are
// not in the build yet.
public final class ActionAdapter implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (i) {
            case 0:
                CaptureRequestUtilsKt.SubtitleText(str, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                CaptureRequestUtilsKt.SubtitleText(str, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 4:
                PanoramaUtils.LoadingIndicator(str, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 5:
                SelectionUtils.showNotice(str, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
