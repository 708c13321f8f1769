package app.ui.listeners;

import app.functions.Function0;

/** A click handler that does nothing (kind 10): a dialog's card takes the taps that would reach its scrim. */
public final class ForegroundListener implements Function0 {
    public final int kind;

    public ForegroundListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
