/*
 * Holds the arguments for one of three composable calls and replays that call when the composer
 * invokes it. The constructor that was used sets kind: 0 renders Helpers.optionRow, 1 renders
 * Components.confirmDialog, and any other value renders FieldDialog.content. The Object fields
 * content, label and action hold different types for each kind. invoke casts them back to the
 * types that kind's constructor stored.
 */
package ui;

import components.Components;
import core.UnitValue;
import lambdas.Func0;
import lambdas.Func1;
import lambdas.Func2;
import runtime.ComposeContext;
import runtime.ComposeUtils;
import shared.Helpers;

public final class DialogContent implements Func2 {
    /**
     * 0, 1 or 2, fixed by the constructor and used only to pick the branch in invoke.
     */
    public final int kind;
    public final int count;
    public final boolean checked;
    /**
     * Holds the title string for kind 1 and the body lambda for kinds 0 and 2; label and action
     * are reused the same way.
     */
    public final Object content;
    public final Object label;
    public final Func0 onDismiss;
    public final Object action;
    public final int defaults;

    /**
     * Confirm dialog: the message is kept in label and onConfirm in action.
     */
    public DialogContent(int count, boolean checked, String title, String message, Func0 onDismiss, Func0 onConfirm,
            int defaults) {
        kind = 1;
        this.count = count;
        this.checked = checked;
        content = title;
        label = message;
        this.onDismiss = onDismiss;
        action = onConfirm;
        this.defaults = defaults;
    }

    /**
     * Option row: the selected index goes in label and the selection callback in action.
     */
    public DialogContent(Func0 onDismiss, Func2 body, boolean checked, Integer selected, Func1 onSelect, int count,
            int defaults) {
        kind = 0;
        this.onDismiss = onDismiss;
        content = body;
        this.checked = checked;
        label = selected;
        action = onSelect;
        this.count = count;
        this.defaults = defaults;
    }

    /**
     * Field dialog: the title goes in label and the current value in action.
     */
    public DialogContent(String title, String value, boolean checked, Func0 onDismiss, Func2 body, int count,
            int defaults) {
        kind = 2;
        label = title;
        action = value;
        this.checked = checked;
        this.onDismiss = onDismiss;
        content = body;
        this.count = count;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    // The second argument is only cast to Integer; its value is not read.
                    ComposeContext composer = (ComposeContext) o1;
                    ((Integer) o2).getClass();
                    // Sets the lowest bit of the stored changed mask before passing it to the
                    // callee.
                    int flags = ComposeUtils.updateChangedFlags(count | 1);
                    Func1 onSelect = (Func1) action;
                    int defaults = this.defaults;
                    Helpers.optionRow(onDismiss, (Func2) content, checked, (Integer) label, onSelect, composer, flags, defaults);
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    ComposeContext composer = (ComposeContext) o1;
                    ((Integer) o2).intValue();
                    // In this branch defaults supplies the changed mask and count goes to the
                    // dialog as its first argument, unlike the other two branches.
                    int flags = ComposeUtils.updateChangedFlags(this.defaults | 1);
                    Components.confirmDialog(count, checked, (String) content, (String) label, onDismiss, (Func0) action,
                            composer, flags);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ComposeContext composer = (ComposeContext) o1;
                    ((Integer) o2).getClass();
                    int flags = ComposeUtils.updateChangedFlags(count | 1);
                    String title = (String) label;
                    String value = (String) action;
                    Func2 body = (Func2) content;
                    int defaults = this.defaults;
                    FieldDialog.content(title, value, checked, onDismiss, body, composer, flags, defaults);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
