package h0;

import app.capture.CaptureUiState;
import app.capture.CaptureViewModel;
import app.offline.AccountState;

/**
 * Two of the capture screens' local functions, which R8 merged into one class: the new-project
 * button's (signed in, it creates the project, else it opens the sign-in prompt) and the result's
 * back (a kept panorama goes on to a new session, else the discard question opens).
 */
public final class e_2 extends J4.h_2 implements I4.a {
    public final Object first;
    public final Object second;
    public final u0.U_2 flag;
    public final boolean result;

    public e_2(I4.a onCreateProject, u0.U_2 account, u0.U_2 showLogin) {
        super(0, null, e_2.class, "createProject", "createProject()V", 0);
        this.first = onCreateProject;
        this.second = account;
        this.flag = showLogin;
        this.result = false;
    }

    public e_2(CaptureUiState state, CaptureViewModel viewModel, u0.U_2 showDiscard) {
        super(0, null, e_2.class, "back", "back()V", 0);
        this.first = state;
        this.second = viewModel;
        this.flag = showDiscard;
        this.result = true;
    }

    @Override
    public final Object a() {
        if (result) {
            if (((CaptureUiState) first).didSaveToLibrary) {
                ((CaptureViewModel) second).keepAndContinue();
            } else {
                flag.setValue(Boolean.TRUE);
            }
        } else if (((AccountState) ((u0.U_2) second).getValue()).isLoggedIn) {
            ((I4.a) first).a();
        } else {
            flag.setValue(Boolean.TRUE);
        }
        return v4.o_2.a;
    }
}
