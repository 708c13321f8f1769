/*
 * Click callback whose mode, fixed at construction, picks one of three behaviours over two state
 * holders and an onDone action. The holders carry different types per mode: VerifyMethod and
 * String in modes 1 and 2, and Boolean and ProjectsUiState in the default mode.
 */
package app.ui;

import app.music.ui.HotspotComposables;
import app.offline.ProjectsUiState;

public final class ClickHandler implements I4.a {
    public final int mode;
    public final I4.a onDone;
    public final androidx.compose.runtime.MutableState codeState;
    public final androidx.compose.runtime.MutableState phoneState;

    public ClickHandler(I4.a action, androidx.compose.runtime.MutableState mutableStateHolder, androidx.compose.runtime.MutableState mutableStateHolder2, int i) {
        this.mode = i;
        this.onDone = action;
        this.codeState = mutableStateHolder;
        this.phoneState = mutableStateHolder2;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        I4.a action = this.onDone;
        androidx.compose.runtime.MutableState mutableStateHolder = this.phoneState;
        androidx.compose.runtime.MutableState mutableStateHolder2 = this.codeState;
        switch (i) {
            case 0:
                // Mode 0 passes both holders to releasePlayer before onDone runs, so the action
                // runs after that call has finished.
                HotspotComposables.releasePlayer(mutableStateHolder2, mutableStateHolder);
                action.a();
                return v4.o_2.a;
            case 1:
                // Modes 1 and 2 run the same steps. When the holder is Code, it moves to Phone and
                // the text holder is emptied, and onDone is not called. For any other method,
                // onDone runs and the holders stay as they are.
                if (((VerifyMethod) mutableStateHolder2.getValue()) == VerifyMethod.Code) {
                    mutableStateHolder2.setValue(VerifyMethod.Phone);
                    mutableStateHolder.setValue("");
                } else {
                    action.a();
                }
                return v4.o_2.a;
            case 2:
                if (((VerifyMethod) mutableStateHolder2.getValue()) == VerifyMethod.Code) {
                    mutableStateHolder2.setValue(VerifyMethod.Phone);
                    mutableStateHolder.setValue("");
                } else {
                    action.a();
                }
                return v4.o_2.a;
            default:
                // The Boolean holder is set to false in every case. onDone then runs only when
                // loggedIn in the held ProjectsUiState is false.
                mutableStateHolder2.setValue(Boolean.FALSE);
                if (!((ProjectsUiState) mutableStateHolder.getValue()).loggedIn) {
                    action.a();
                }
                return v4.o_2.a;
        }
    }
}
