/*
 * Draws one of eight small colour-driven composables, picked by variant, through the
 * three-argument f callback. f takes a colour holder, a composer and a boxed flags int. Each
 * shared constant fixes one variant. f unwraps the long colour from the N0.s_2, casts the composer
 * and unboxes the flags. It then either calls composer.R() or hands the colour and flags to a
 * ComponentsKt function or to JsonWriter.drawIcon. Variants 0 to 2 and 4 to 7 share the same flag
 * handling; variant 3 passes fixed arguments instead.
 */
package app.ui;

import kotlin.Unit;
import Q4.JsonWriter;

public final class ComposableBlock implements I4.f_2 {
    public static final ComposableBlock COLOR_SWATCH = new ComposableBlock(0);
    public static final ComposableBlock SPACED_BOX = new ComposableBlock(1);
    public static final ComposableBlock STROKE_BOX = new ComposableBlock(2);
    public static final ComposableBlock OUTLINE_BOX = new ComposableBlock(3);
    public static final ComposableBlock NARRATION = new ComposableBlock(4);
    public static final ComposableBlock SMALL_BADGE = new ComposableBlock(5);
    public static final ComposableBlock TINTED_BOX = new ComposableBlock(6);
    public static final ComposableBlock BORDER_BOX = new ComposableBlock(7);
    /**
     * The content as ButtonColorTokens reads it; nothing built reads that holder, so the name stands
     * for the one variant whose icon keeps a fixed colour whatever colour it is handed.
     */
    public static final ComposableBlock DISABLED_CONTENT = OUTLINE_BOX;
    /**
     * Picks the branch in f. Variant 7 and any value outside 0 to 6 take the default branch, which
     * draws BorderBox.
     */
    public final int variant;

    public ComposableBlock(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                long color = ((N0.s_2) obj).a;
                u0.o_2 composer = (u0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                // When the flags hold neither the value 2 nor 4, one of them is added from
                // composer.f(color): 4 if it returns true, 2 otherwise. Example: flags 0 with f
                // false become 2.
                if ((flags & 6) == 0) {
                    flags |= composer.f(color) ? 4 : 2;
                }
                // composer.R() replaces drawing only when flags & 19 equals 18 and composer.D() is
                // true. With the flags of 2 from the example, 2 & 19 is 2, so the swatch is drawn.
                if ((flags & 19) == 18 && composer.D()) {
                    composer.R();
                } else {
                    // Only the bits under mask 14 are passed on, with 48 added, so flags 4 become
                    // 52.
                    ComponentsKt.ColorSwatch(color, 10, app.compose.Composer.of(composer), (flags & 14) | 48);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                long color = ((N0.s_2) obj).a;
                u0.o_2 composer = (u0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.f(color) ? 4 : 2;
                }
                if ((flags & 19) == 18 && composer.D()) {
                    composer.R();
                } else {
                    // The size 10 and the width 1.6 are fixed here. 432 is or-ed in instead of 48,
                    // and a trailing 0 goes last.
                    ComponentsKt.SpacedBox(color, 10, (float) 1.6, app.compose.Composer.of(composer), (flags & 14) | 432, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                long color = ((N0.s_2) obj).a;
                u0.o_2 composer = (u0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.f(color) ? 4 : 2;
                }
                if ((flags & 19) == 18 && composer.D()) {
                    composer.R();
                } else {
                    // Here 0.0F and a trailing 2 go with the masked flags, and no constant is
                    // or-ed into them.
                    ComponentsKt.StrokeBox(color, 0.0F, app.compose.Composer.of(composer), flags & 14, 2);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                long color = ((N0.s_2) obj).a;
                u0.o_2 composer = (u0.o_2) obj2;
                // This branch tests mask 17 against 16 instead of the 19/18 pair, and OutlineBox
                // gets only fixed arguments, with no flags derived from the colour.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    ComponentsKt.OutlineBox(AnimationConstants.defaultColor, 0.0F, app.compose.Composer.of(composer), 6, 2);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                long color = ((N0.s_2) obj).a;
                u0.o_2 composer = (u0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.f(color) ? 4 : 2;
                }
                if ((flags & 19) == 18 && composer.D()) {
                    composer.R();
                } else {
                    // The flags are shifted left by three and masked with 112 before 6 is or-ed
                    // in, so flags 4 give 32 | 6 = 38.
                    JsonWriter.drawIcon(EditorIcon.NARRATION, color, composer, ((flags << 3) & 112) | 6);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                long color = ((N0.s_2) obj).a;
                u0.o_2 composer = (u0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.f(color) ? 4 : 2;
                }
                if ((flags & 19) == 18 && composer.D()) {
                    composer.R();
                } else {
                    ComponentsKt.SmallBadge(color, 10, app.compose.Composer.of(composer), (flags & 14) | 48, 0);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                long color = ((N0.s_2) obj).a;
                u0.o_2 composer = (u0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.f(color) ? 4 : 2;
                }
                if ((flags & 19) == 18 && composer.D()) {
                    composer.R();
                } else {
                    ComponentsKt.TintedBox(color, 10, app.compose.Composer.of(composer), (flags & 14) | 48);
                }
                return Unit.INSTANCE;
            }
            default: {
                long color = ((N0.s_2) obj).a;
                u0.o_2 composer = (u0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.f(color) ? 4 : 2;
                }
                if ((flags & 19) == 18 && composer.D()) {
                    composer.R();
                } else {
                    ComponentsKt.BorderBox(color, 10, app.compose.Composer.of(composer), (flags & 14) | 48);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
