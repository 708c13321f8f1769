/*
 * Each instance stores a color as a long, a size as a float, a changed mask and a kind. On invoke
 * it passes the color and size to the composable its kind selects, along with the stored mask
 * after bit 0 is set and updateChangedFlags is applied. Kind 0 wraps the composer with u0.o_2.of
 * and calls PanoramaScreens.ColorFill. Every other branch wraps the composer with
 * app.compose.Composer.of and calls a ComponentsKt box. The Integer mask Compose supplies is only
 * cast-checked and is never read.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Forwards a (color, size) pair to one of several icon composables selected by $kind. ComponentsKt
// names the group ActionLambdaHolder (its boxes are kinds 6 to 22), PanoramaScreens ColorFillRestart
// (ColorFill is kind 0); kinds 1 to 5 are moved aside (ParamForwarderLambda.2.java).
public final class ParamForwarderLambda implements Function2 {
    /**
     * Chosen by the caller; any value without its own case, such as 22 or 30, falls to the default
     * branch and draws ColorSwatch.
     */
    public final int $kind;
    /**
     * Passed unchanged as the first argument of every branch, and how it packs a color is left to
     * the called composable.
     */
    public final long color;
    public final float size;
    /**
     * Mask from the original call; invoke reuses it rather than the mask it is given, so every
     * replay starts from the same flags.
     */
    public final int changed;

    public ParamForwarderLambda(long color, float size, int changed, int kind) {
        this.$kind = kind;
        this.color = color;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.$kind;
        long color = this.color;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            // Kind 0 is the only branch that unboxes the mask with intValue and the only one that
            // wraps the composer with u0.o_2.of; the unboxed value is discarded.
            case 0:
                ((Integer) changedArg).intValue();
                // For a stored mask of 0 the argument becomes updateChangedFlags(1), and for a
                // stored mask of 6 it becomes updateChangedFlags(7).
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PanoramaScreens.ColorFill(color, this.size, u0.o_2.of(composer), flags);
                return Unit.INSTANCE;
            // From this case on, the mask is only checked through getClass, and the composer
            // reaches the ComponentsKt calls through app.compose.Composer.of.
            case 6:
                ((Integer) changedArg).getClass();
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.LabelBox(color, this.size, app.compose.Composer.of(composer), flags6);
                return Unit.INSTANCE;
            // Each case returns right after its call, so no branch falls through into the next
            // even though they all share the same shape.
            case 7:
                ((Integer) changedArg).getClass();
                int flags7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.BubbleBox(color, this.size, app.compose.Composer.of(composer), flags7);
                return Unit.INSTANCE;
            // Kinds 8 to 12 differ only in the callee; the arguments and their order are identical
            // in each case.
            case 8:
                ((Integer) changedArg).getClass();
                int flags8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.TintedBox(color, this.size, app.compose.Composer.of(composer), flags8);
                return Unit.INSTANCE;
            case 9:
                ((Integer) changedArg).getClass();
                int flags9 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.HintBox(color, this.size, app.compose.Composer.of(composer), flags9);
                return Unit.INSTANCE;
            case 10:
                ((Integer) changedArg).getClass();
                int flags10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.PlaceholderBox(color, this.size, app.compose.Composer.of(composer), flags10);
                return Unit.INSTANCE;
            case 11:
                ((Integer) changedArg).getClass();
                int flags11 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.BorderBox(color, this.size, app.compose.Composer.of(composer), flags11);
                return Unit.INSTANCE;
            case 12:
                ((Integer) changedArg).getClass();
                int flags12 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.TileBox(color, this.size, app.compose.Composer.of(composer), flags12);
                return Unit.INSTANCE;
            case 13:
                ((Integer) changedArg).getClass();
                int flags13 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.OutlineTile(color, this.size, app.compose.Composer.of(composer), flags13);
                return Unit.INSTANCE;
            // Kinds 14 to 18 follow the same pattern, so adding a box means adding a case with a
            // new number and the same three arguments.
            case 14:
                ((Integer) changedArg).getClass();
                int flags14 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.ThinBox(color, this.size, app.compose.Composer.of(composer), flags14);
                return Unit.INSTANCE;
            case 15:
                ((Integer) changedArg).getClass();
                int flags15 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.AvatarBox(color, this.size, app.compose.Composer.of(composer), flags15);
                return Unit.INSTANCE;
            case 16:
                ((Integer) changedArg).getClass();
                int flags16 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.BorderlessBox(color, this.size, app.compose.Composer.of(composer), flags16);
                return Unit.INSTANCE;
            case 17:
                ((Integer) changedArg).getClass();
                int flags17 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.HighlightBox(color, this.size, app.compose.Composer.of(composer), flags17);
                return Unit.INSTANCE;
            case 18:
                ((Integer) changedArg).getClass();
                int flags18 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.PaddedBox(color, this.size, app.compose.Composer.of(composer), flags18);
                return Unit.INSTANCE;
            case 19:
                ((Integer) changedArg).getClass();
                int flags19 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // ColorSwatchWrapper at kind 19 and ColorSwatch in the default branch are separate
                // callees, so changing a caller's kind from 19 to an unlisted number moves it from
                // one to the other.
                ComponentsKt.ColorSwatchWrapper(color, this.size, app.compose.Composer.of(composer), flags19);
                return Unit.INSTANCE;
            case 20:
                ((Integer) changedArg).getClass();
                int flags20 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.ChipBox(color, this.size, app.compose.Composer.of(composer), flags20);
                return Unit.INSTANCE;
            case 21:
                ((Integer) changedArg).getClass();
                int flags21 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.BadgeBox(color, this.size, app.compose.Composer.of(composer), flags21);
                return Unit.INSTANCE;
            // Reached by kind 22 and by any number without a case above, so a new kind must get
            // its own case or it draws ColorSwatch.
            default:
                ((Integer) changedArg).getClass();
                // Like every branch, this one calls updateChangedFlags again on each invoke, so
                // the mask is recomputed from the stored value rather than cached.
                int flags22 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.ColorSwatch(color, this.size, app.compose.Composer.of(composer), flags22);
                return Unit.INSTANCE;
        }
    }
}
