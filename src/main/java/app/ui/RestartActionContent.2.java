package app.ui;

// Kinds 0, 1, 2 and the default (4) of RestartActionContent (restarts of y3.s_2.g, y3.s_2.h, C.p_2.d and
// ActionTiles.actionTile, each (Function0)), moved aside: the tree holds none of these composables,
// and nothing constructs these kinds. Kind 3 (ActionItems.actionItem) is PanoramaScreens.NewProjectButton.
public final class RestartActionContent implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                int flags = u0.d_2.a0(this.changed | 1);
                y3.s_2.g(action, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = u0.d_2.a0(this.changed | 1);
                y3.s_2.h(action, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = u0.d_2.a0(this.changed | 1);
                C.p_2.d(action, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = u0.d_2.a0(this.changed | 1);
                ActionTiles.actionTile(action, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
