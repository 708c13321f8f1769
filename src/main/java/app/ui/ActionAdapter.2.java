package app.ui;

// Kinds 0, 1 and 4 of ActionAdapter (restarts of CaptureRequestUtilsKt.SubtitleText and
// PanoramaUtils.LoadingIndicator), moved aside: the tree holds neither composable, and nothing
// constructs these kinds.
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
        }
    }
}
