package app.ui;

// Variant 4 of ScreenContent (the restart of ComposeHelpers.JoinGroupScreen(Function1)), moved
// aside: the tree holds no JoinGroupScreen (the invite scan screen, JoinDialogKt.JoinDialog, takes
// onClose and onJoined and has its own restart, ContentWrapper kind 0), and nothing constructs
// this variant.
public final class ScreenContent implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 4: {
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                ComposeHelpers.JoinGroupScreen((Function1) this.payload, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
