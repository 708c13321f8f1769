/*
 * Supplies small composable bodies, one per preset instance, each drawing a fixed ComponentsKt
 * component with preset arguments. The index stored at construction selects the branch in invoke.
 * Every branch converts the first argument to the app Composer and checks the changed mask for a
 * skip; otherwise it calls one component with constant arguments. Instances hold no other state,
 * so the shared VARIANT constants can be reused anywhere the same content is needed.
 */
package app.ui;

import core.Unit;
import functions.ComposableContent;
import graphics.Colors;
import app.compose.Composer;

public final class ContentLambda implements ComposableContent {
    /**
     * VARIANT_0 to VARIANT_14 are the only instances made here; the static block creates each with
     * its matching index.
     */
    public static final ContentLambda VARIANT_0;
    public static final ContentLambda VARIANT_1;
    public static final ContentLambda VARIANT_10;
    public static final ContentLambda VARIANT_11;
    public static final ContentLambda VARIANT_12;
    public static final ContentLambda VARIANT_13;
    public static final ContentLambda VARIANT_14;
    public static final ContentLambda VARIANT_2;
    public static final ContentLambda VARIANT_3;
    public static final ContentLambda VARIANT_4;
    public static final ContentLambda VARIANT_5;
    public static final ContentLambda VARIANT_6;
    public static final ContentLambda VARIANT_7;
    public static final ContentLambda VARIANT_8;
    public static final ContentLambda VARIANT_9;
    /**
     * Branch selector for invoke: 1 to 13 have their own cases, 0 falls through to the code after
     * the switch, and 14 or any other value takes the default.
     */
    public final int index;

    static {
        VARIANT_0 = new ContentLambda(0);
        VARIANT_1 = new ContentLambda(1);
        VARIANT_2 = new ContentLambda(2);
        VARIANT_3 = new ContentLambda(3);
        VARIANT_4 = new ContentLambda(4);
        VARIANT_5 = new ContentLambda(5);
        VARIANT_6 = new ContentLambda(6);
        VARIANT_7 = new ContentLambda(7);
        VARIANT_8 = new ContentLambda(8);
        VARIANT_9 = new ContentLambda(9);
        VARIANT_10 = new ContentLambda(10);
        VARIANT_11 = new ContentLambda(11);
        VARIANT_12 = new ContentLambda(12);
        VARIANT_13 = new ContentLambda(13);
        VARIANT_14 = new ContentLambda(14);
    }

    /**
     * Any int is accepted; an index outside 0 to 13 draws the same as the default branch.
     */
    public ContentLambda(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.index) {
            // Reached by VARIANT_14 and any unlisted index; draws a ToggleBox in BlueColor at 0.45
            // alpha with size 14 and the boolean set to false.
            default: {
                // Composer.of converts the runtime composer received as the first argument into
                // the app's composer type that ComponentsKt expects.
                Composer composer = Composer.of((androidx.compose.runtime.Composer) object);
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComponentsKt.ToggleBox(Colors.Alpha(0.45f, Colors.BlueColor), 14, false, composer, 54, 4);
                }
                return Unit.INSTANCE;
            }
            // Same translucent blue and size as the default, drawn as a SwitchBox.
            case 13: {
                Composer composer = Composer.of((androidx.compose.runtime.Composer) object);
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComponentsKt.SwitchBox(Colors.Alpha(0.45f, Colors.BlueColor), 14, false, composer, 54, 4);
                }
                return Unit.INSTANCE;
            }
            // TintedBox with the same translucent blue and size 14, but with no boolean argument.
            case 12: {
                Composer composer = Composer.of((androidx.compose.runtime.Composer) object);
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComponentsKt.TintedBox(Colors.Alpha(0.45f, Colors.BlueColor), 14, composer, 54);
                }
                return Unit.INSTANCE;
            }
            // Cases 11, 10, 9 and 6 draw the same HighlightBox in the secondary text color, with 0
            // as the float argument.
            case 11: {
                Composer composer = Composer.of((androidx.compose.runtime.Composer) object);
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComponentsKt.HighlightBox(ProfileScreen.secondaryTextColor, 0.0f, composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = Composer.of((androidx.compose.runtime.Composer) object);
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComponentsKt.HighlightBox(ProfileScreen.secondaryTextColor, 0.0f, composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = Composer.of((androidx.compose.runtime.Composer) object);
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComponentsKt.HighlightBox(ProfileScreen.secondaryTextColor, 0.0f, composer, 6);
                }
                return Unit.INSTANCE;
            }
            // ThinBox in the secondary text color.
            case 8: {
                Composer composer = Composer.of((androidx.compose.runtime.Composer) object);
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComponentsKt.ThinBox(ProfileScreen.secondaryTextColor, 0.0f, composer, 6);
                }
                return Unit.INSTANCE;
            }
            // SmallBadge in the secondary text color; case 3 draws the same badge in BlueColor.
            case 7: {
                Composer composer = Composer.of((androidx.compose.runtime.Composer) object);
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComponentsKt.SmallBadge(ProfileScreen.secondaryTextColor, 0.0f, composer, 6, 2);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = Composer.of((androidx.compose.runtime.Composer) object);
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComponentsKt.HighlightBox(ProfileScreen.secondaryTextColor, 0.0f, composer, 6);
                }
                return Unit.INSTANCE;
            }
            // RingIndicator in the secondary text color.
            case 5: {
                Composer composer = Composer.of((androidx.compose.runtime.Composer) object);
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComponentsKt.RingIndicator(ProfileScreen.secondaryTextColor, 0.0f, composer, 6, 2);
                }
                return Unit.INSTANCE;
            }
            // Cases 4, 2 and 1 draw an identical CircleBox, passing zeros for its color and float
            // arguments.
            case 4: {
                Composer composer = Composer.of((androidx.compose.runtime.Composer) object);
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComponentsKt.CircleBox(0L, 0.0f, composer, 0, 3);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = Composer.of((androidx.compose.runtime.Composer) object);
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComponentsKt.SmallBadge(Colors.BlueColor, 0.0f, composer, 6, 2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = Composer.of((androidx.compose.runtime.Composer) object);
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComponentsKt.CircleBox(0L, 0.0f, composer, 0, 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = Composer.of((androidx.compose.runtime.Composer) object);
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComponentsKt.CircleBox(0L, 0.0f, composer, 0, 3);
                }
                return Unit.INSTANCE;
            }
            // Case 0 has no body and leaves the switch, so index 0 runs the HintBox code below.
            case 0: 
        }
        Composer composer = Composer.of((androidx.compose.runtime.Composer) object);
        if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // HintBox in BlueColor, with 0 as the float argument.
            ComponentsKt.HintBox(Colors.BlueColor, 0.0f, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
