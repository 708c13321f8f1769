package app.ui.listeners;

import app.ui.functions.Action;

/** A click handler that does nothing (kind 10): a dialog's card takes the taps that would reach its scrim. */
public final class ForegroundListener implements Action {
    public final int kind;

    public ForegroundListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
