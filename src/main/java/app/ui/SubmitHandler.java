/*
 * Submit callback over a phone number and a code, with its mode chosen at construction. Both modes
 * first pass the view and two holders to FormValidator.validate and do nothing when it returns
 * false. Mode 0 sets the status holder to Waiting and checks the entered number. It then either
 * writes a prompt into the view model's uiState or hands a PageFetchJob to S4.C_2.v. Any other
 * mode hands an SmsLoginTask with a phone and a code to S4.C_2.v. In both cases the job goes with
 * the view model's viewModelScope.
 */
package app.ui;

import android.view.View;
import app.offline.ProjectsUiState;
import app.offline.ProjectViewModel;
import app.offline.PageFetchJob;
import app.offline.SmsLoginTask;
import form.FormValidator;

public final class SubmitHandler implements I4.a {
    public final int mode;
    public final ProjectViewModel viewModel;
    public final View view;
    public final androidx.compose.runtime.MutableState phoneState;
    public final androidx.compose.runtime.MutableState codeState;
    public final androidx.compose.runtime.MutableState statusState;
    public final androidx.compose.runtime.MutableState phoneInput;

    public SubmitHandler(ProjectViewModel accountViewModel, View view, androidx.compose.runtime.MutableState mutableStateHolder, androidx.compose.runtime.MutableState mutableStateHolder2, androidx.compose.runtime.MutableState mutableStateHolder3, androidx.compose.runtime.MutableState mutableStateHolder4, int i) {
        this.mode = i;
        this.viewModel = accountViewModel;
        this.view = view;
        this.phoneState = mutableStateHolder;
        this.codeState = mutableStateHolder2;
        this.statusState = mutableStateHolder3;
        this.phoneInput = mutableStateHolder4;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        androidx.compose.runtime.MutableState mutableStateHolder = this.phoneState;
        androidx.compose.runtime.MutableState mutableStateHolder2 = this.phoneInput;
        androidx.compose.runtime.MutableState mutableStateHolder3 = this.statusState;
        androidx.compose.runtime.MutableState mutableStateHolder4 = this.codeState;
        switch (i) {
            case 0:
                if (FormValidator.validate(this.view, mutableStateHolder, mutableStateHolder4)) {
                    // Waiting is set before the number is checked, so it is set even when the
                    // check below fails.
                    mutableStateHolder3.setValue(RequestState.Waiting);
                    String phone = (String) mutableStateHolder2.getValue();
                    ProjectViewModel accountViewModel = this.viewModel;
                    J4.j_2.e(phone, "phone");
                    // Accepted numbers have 11 digits and start with "1"
                    boolean hasElevenChars = phone.length() == 11;
                    boolean isValid = false;
                    if (hasElevenChars) {
                        String trimmed = R4.j_2.P0(phone).toString();
                        if (trimmed.length() == 11 && R4.q_2.r0(trimmed, "1", false)) {
                            int index = 0;
                            while (true) {
                                // isValid becomes true only when the loop passes the last index
                                // without a break. The length was already checked to be 11 at that
                                // point.
                                if (index >= trimmed.length()) {
                                    isValid = true;
                                    break;
                                } else if (!('0' <= trimmed.charAt(index) && trimmed.charAt(index) < ':')) {
                                    break;
                                } else {
                                    index++;
                                }
                            }
                        }
                    }
                    // On failure, the current uiState is copied with the fixed prompt string in
                    // one field and set back, and no job is started.
                    if (!isValid) {
                        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = accountViewModel.uiState;
                        mutableStateFlow.setValue(ProjectsUiState.copy((ProjectsUiState) mutableStateFlow.getValue(), false, null, null, false, null, null, false, null, "请输入 11 位手机号", null, false, false, 0, false, null, false, null, false, null, 524031));
                    } else {
                        // The string given to PageFetchJob is phone as read from the holder, not
                        // the value held in trimmed.
                        S4.C_2.v(androidx.lifecycle.ViewModelKt.getViewModelScope(accountViewModel), null, null, new PageFetchJob(accountViewModel, phone, null), 3);
                    }
                }
                return v4.o_2.a;
            default:
                if (FormValidator.validate(this.view, mutableStateHolder, mutableStateHolder4)) {
                    // In this mode the phone is read from statusState and the code from
                    // phoneInput. Both are passed to J4.j_2.e before SmsLoginTask is built, and no
                    // digit check runs here.
                    String phone2 = (String) mutableStateHolder3.getValue();
                    String code = (String) mutableStateHolder2.getValue();
                    ProjectViewModel accountViewModel2 = this.viewModel;
                    J4.j_2.e(phone2, "phone");
                    J4.j_2.e(code, "code");
                    S4.C_2.v(androidx.lifecycle.ViewModelKt.getViewModelScope(accountViewModel2), null, null, new SmsLoginTask(accountViewModel2, phone2, code, null), 3);
                }
                return v4.o_2.a;
        }
    }
}
