/*
 * Calls one of five icon composables again from invoke, picked by kind. Each call gets the stored
 * color and size, the stored composer, and the stored changed flags with their low bit set through
 * RecomposeScopeImplKt.updateChangedFlags. Any other kind returns Unit.INSTANCE without drawing.
 */
package app.ui;

// Kinds 1 to 5 of ParamForwarderLambda, moved aside: they restart AppUtils.CloseIcon,
// app.icons.AccentIcons.StarIcon and CaptureRequestUtilsKt.CaptureIcon, FlashIcon and TimerIcon,
// each (color, size), which the tree holds under no name, and nothing constructs these kinds.
public final class ParamForwarderLambda implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 1:
                ((Integer) changedArg).getClass();
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppUtils.CloseIcon(color, this.size, composer, flags1);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedArg).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccentIcons.StarIcon(color, this.size, composer, flags2);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedArg).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CaptureRequestUtilsKt.CaptureIcon(color, this.size, composer, flags3);
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedArg).getClass();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CaptureRequestUtilsKt.FlashIcon(color, this.size, composer, flags4);
                return Unit.INSTANCE;
            case 5:
                ((Integer) changedArg).getClass();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CaptureRequestUtilsKt.TimerIcon(color, this.size, composer, flags5);
                return Unit.INSTANCE;
        }
        // Reached only for a kind outside 1 to 5, which calls nothing.
        return Unit.INSTANCE;
    }
}
