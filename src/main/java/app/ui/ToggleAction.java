/*
 * Four no-argument actions on an AuthSession, chosen by classId. Branch 0 sets loggedIn false.
 * Branch 1 also sets loggedIn false, marks the session busy and starts an AccountDeletionJob for
 * the stored user id. The remaining branches set loggedIn true only when the session is not busy.
 */
package app.ui;

import kotlin.Unit;

public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final AuthSession session;

    public ToggleAction(AuthSession authSession, int i) {
        this.classId = i;
        this.session = authSession;
    }

    @Override
    public final Object invoke() {
        Unit screenDefaults = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                this.session.loggedIn.setValue(Boolean.FALSE);
                return screenDefaults;
            case 1:
                AuthSession authSession = this.session;
                authSession.loggedIn.setValue(Boolean.FALSE);
                // The busy flag is raised before the job is launched, and isBusy is the condition
                // branches 2 and 3 check before setting loggedIn true.
                authSession.setBusy(true);
                S4.C_2.v(authSession.scope, null, null, new AccountDeletionJob(authSession, authSession.store.session.userId, null), 3);
                return screenDefaults;
            case 2:
                AuthSession current = this.session;
                if (!current.isBusy()) {
                    current.loggedIn.setValue(Boolean.TRUE);
                }
                return screenDefaults;
            default:
                AuthSession other = this.session;
                if (!other.isBusy()) {
                    other.loggedIn.setValue(Boolean.TRUE);
                }
                return screenDefaults;
        }
    }
}
