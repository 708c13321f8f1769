/*
 * Routes a boolean change to one of two actions: true runs the first constructor argument and
 * false runs the second.
 */
package app.ui;

import listeners.ChangeListener;

public final class ToggleListener implements ChangeListener {
    public final functions.Action $onFalse;
    public final functions.Action $onTrue;

    public ToggleListener(functions.Action action, functions.Action action2) {
        this.$onTrue = action;
        this.$onFalse = action2;
    }

    @Override
    public final void onChanged(boolean checked) {
        if (checked) {
            this.$onTrue.invoke();
        } else {
            this.$onFalse.invoke();
        }
    }
}
