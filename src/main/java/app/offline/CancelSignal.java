package app.offline;

import app.ui.AuthSessionManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of the background music's spinning button (ComposeHelpers.bgmSpinner, kind 1): pauses
 * the music while it plays, else plays it.
 */
public final class CancelSignal implements Function0 {
    public final int kind;
    public final Object target;

    public CancelSignal(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        AuthSessionManager music = (AuthSessionManager) this.target;
        if ((Boolean) music.loadingFlow.getValue()) {
            music.pause();
        } else {
            music.resume();
        }
        return Unit.INSTANCE;
    }
}
