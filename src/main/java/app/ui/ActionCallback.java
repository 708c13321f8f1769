/*
 * One ValueChangeAction class serves five callbacks, and classId, set at construction, picks which
 * one runs. invoke casts its argument to the type that callback expects and works with the stored
 * Action. Branches 0 and 1 run the action on a TransitionValue. Branch 2 draws a rectangle behind
 * content, branch 3 adds an accessibility action to semantics, and the default branch applies a
 * ConfigOption before running the action. Every branch returns ScreenDefaults.INSTANCE.
 */
package app.ui;

import java.util.List;

import app.collections.Intrinsics;
import app.panorama.PanoramaUtils;
import core.ScreenDefaults;
import drawing.DrawScope;
import graphics.ThemeColors;
import reflect.SemanticsProperty;
import semantics.AccessibilityAction;
import semantics.SemanticsAction;
import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyReceiver;
import transitions.TransitionValue;

public final class ActionCallback implements functions.ValueChangeAction {
    /**
     * Selects the branch in invoke: 0 to 3 pick the specific cases, and any other value falls
     * through to the default branch.
     */
    public final int classId;
    /**
     * Used differently per branch: invoked directly, invoked for a Number result in branch 2, or
     * wrapped as an accessibility action in branch 3.
     */
    public final functions.Action $action;

    public ActionCallback(functions.Action action, int i) {
        this.classId = i;
        this.$action = action;
    }

    @Override
    public final Object invoke(Object value) {
        ScreenDefaults screenDefaults = ScreenDefaults.INSTANCE;
        functions.Action action = this.$action;
        switch (this.classId) {
            case 0:
                TransitionValue transitionValue = (TransitionValue) value;
                action.invoke();
                return screenDefaults;
            case 1:
                TransitionValue transition = (TransitionValue) value;
                action.invoke();
                return screenDefaults;
            case 2:
                DrawScope drawScope = (DrawScope) value;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                // In this branch the action must return a Number. Its float value goes to
                // ThemeColors.Alpha with AnimationConstants.DEFAULT_COLOR as the fill colour. A
                // result of 0 or below skips drawing, so 0.0 draws nothing and 0.4 draws the
                // rectangle.
                float floatValue = ((Number) action.invoke()).floatValue();
                if (floatValue > 0.0F) {
                    DrawScope.drawRect(drawScope, ThemeColors.Alpha(floatValue, AnimationConstants.DEFAULT_COLOR), 0L, 0L, 0.0F, 126);
                }
                return screenDefaults;
            case 3:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) value;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                // A null action leaves the semantics receiver untouched. Otherwise the action is
                // wrapped in a one-element AccessibilityAction list and set under
                // SemanticsProperties.actionKey.
                if (action != null) {
                    List list = PanoramaUtils.listOf(new AccessibilityAction(new ActionWrapper2(action, 0)));
                    SemanticsProperty[] properties = SemanticsKeys.properties;
                    SemanticsAction actionKey = SemanticsProperties.actionKey;
                    SemanticsProperty property = SemanticsKeys.properties[25];
                    actionKey.set(semanticsPropertyReceiver, list);
                }
                return screenDefaults;
            default:
                ConfigOption option = (ConfigOption) value;
                Intrinsics.checkNotNullParameter(option, "option");
                // The option's own apply runs first, so the stored action runs after the option
                // has already taken effect.
                option.apply.invoke();
                action.invoke();
                return screenDefaults;
        }
    }
}
