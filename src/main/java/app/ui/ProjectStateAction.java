package app.ui;

import androidx.compose.runtime.MutableState;

import functions.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The in-app web page's sign-in confirm: kind 0 cancels, kind 1 confirms. Either closes the confirm
 * and answers the page's pending session request (SessionPromptUpdater keeps it) with the choice.
 * Kind 2 is a hotspot video preview's retry.
 */
public final class ProjectStateAction implements Action {
    public final MutableState loadingState;
    public final MutableState pageState;
    public final int kind;

    public ProjectStateAction(MutableState loadingState, MutableState pageState, int kind) {
        this.loadingState = loadingState;
        this.pageState = pageState;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (this.kind == 2) {
            // A hotspot video preview's 重试: the failure cleared, one more load counted (its player is keyed on it).
            this.loadingState.setValue(Boolean.FALSE);
            Object loads = this.pageState.getValue();
            this.pageState.setValue(loads instanceof Integer ? (Integer) loads + 1 : 1);
            return Unit.INSTANCE;
        }
        Function1 done = (Function1) this.pageState.getValue();
        this.loadingState.setValue(Boolean.FALSE);
        this.pageState.setValue(null);
        if (done != null) {
            done.invoke(this.kind == 1);
        }
        return Unit.INSTANCE;
    }
}
