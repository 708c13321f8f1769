/*
 * Replays one of three toggle-style composables chosen by kind. Kind 0 calls Toggles.switchRow,
 * kind 1 calls Components.checkRow, and other kinds call Utils.toggleContent. Each receives the
 * enabled flag, the stored callback cast to that callee's lambda type, the composer and the
 * adjusted changed mask.
 */
package ui;

import components.Components;
import core.FunctionType;
import core.UnitValue;
import lambdas.Func0;
import lambdas.Func1;
import lambdas.Func2;
import runtime.ComposeContext;
import runtime.ComposeUtils;
import util.Utils;
import widgets.Toggles;

public final class ToggleRowContent implements Func2 {
    /**
     * 0 for a switch row, 1 for a check row, any other value for toggleContent; it also decides
     * how callback is cast.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * Cast to Func0 for kinds 0 and 1 and to Func1 otherwise, so it must match the kind passed in.
     */
    public final FunctionType callback;
    public final int changed;

    public ToggleRowContent(boolean enabled, FunctionType callback, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        ComposeContext composer = (ComposeContext) o1;
        Integer integer = (Integer) o2;
        switch (kind) {
            case 0:
                {
                    integer.getClass();
                    // Each branch sets the lowest bit of the stored mask before passing it on; the
                    // Integer argument is never used.
                    int flags = ComposeUtils.updateChangedFlags(changed | 1);
                    Toggles.switchRow(enabled, (Func0) callback, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    integer.intValue();
                    int flags = ComposeUtils.updateChangedFlags(changed | 1);
                    Components.checkRow(enabled, (Func0) callback, composer, flags);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    integer.intValue();
                    int flags = ComposeUtils.updateChangedFlags(changed | 1);
                    Utils.toggleContent(enabled, (Func1) callback, composer, flags);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
