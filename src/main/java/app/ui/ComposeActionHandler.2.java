package app.ui;

// Kinds 3, 4, 5 and 9 of ComposeActionHandler (restarts of CaptureRequestUtilsKt.showFullScreenOverlay
// and showBitmapCard, PanoramaUtils.ErrorDialog and AppUtils.ActionRow, each (text, onClick)), moved
// aside: the tree holds none of these composables (ComponentsKt.ErrorDialog, the message row, takes a
// modifier too and has its own restart, ActionLambda kind 3), and nothing constructs these kinds.
public final class ComposeActionHandler implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags4 = u0.d_2.a0(this.changed | 1);
                CaptureRequestUtilsKt.showFullScreenOverlay(this.text, this.action, composer4, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags5 = u0.d_2.a0(this.changed | 1);
                CaptureRequestUtilsKt.showBitmapCard(this.text, this.action, composer5, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags6 = u0.d_2.a0(this.changed | 1);
                PanoramaUtils.ErrorDialog(this.text, this.action, composer6, iUpdateChangedFlags6);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags10 = u0.d_2.a0(this.changed | 1);
                AppUtils.ActionRow(this.text, this.action, composer10, iUpdateChangedFlags10);
                return Unit.INSTANCE;
        }
    }
}
