package app.ui;

// Kinds 0 and 1 of ActionAdapter (restarts of CaptureRequestUtilsKt.SubtitleText), moved aside:
// the tree holds no such composable, and nothing constructs these kinds.
public final class ActionAdapter implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (i) {
            case 0:
                CaptureRequestUtilsKt.SubtitleText(str, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                CaptureRequestUtilsKt.SubtitleText(str, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
