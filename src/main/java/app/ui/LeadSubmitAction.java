package app.ui;

import app.offline.PanoramaApi;
import kotlinx.coroutines.CoroutineScope;

/**
 * The lead form's submit (R8 merged it into SubmitAction as kind 1): checks the phone, then
 * launches SubmitLeadForm with the name, phone and school. The states keep SubmitAction's field
 * names: kindState holds the phone field, isPrivate the name, priority the school, nameState
 * whether it was sent, phoneNumber the phone's error and resultFlag the submit error.
 */
public final class LeadSubmitAction implements I4.a {
    public final Object nameState;
    public final u0.U_2 submitting;
    public final u0.U_2 resultFlag;
    public final u0.U_2 kindState;
    public final u0.U_2 phoneNumber;
    public final u0.U_2 isPrivate;
    public final u0.U_2 priority;
    public final Object owner;
    public final Object urlState;

    public LeadSubmitAction(
            final CoroutineScope owner,
            final u0.U_2 submitting,
            final u0.U_2 resultFlag,
            final u0.U_2 kindState,
            final u0.U_2 phoneNumber,
            final PanoramaApi urlState,
            final u0.U_2 isPrivate,
            final u0.U_2 priority,
            final u0.U_2 nameState
    ) {
        this.owner = owner;
        this.submitting = submitting;
        this.resultFlag = resultFlag;
        this.kindState = kindState;
        this.phoneNumber = phoneNumber;
        this.urlState = urlState;
        this.isPrivate = isPrivate;
        this.priority = priority;
        this.nameState = nameState;
    }

    @Override
    public final Object a() {
        u0.U_2 kindValue = this.kindState;
        u0.U_2 receiverState = this.submitting;
        Object unit = v4.o_2.a;
        Object nameValue = this.nameState;
        Object stateValue = this.urlState;
        Object thisObj = this.owner;
        // While submitting is true, further taps do nothing.
        if (!((Boolean) receiverState.getValue()).booleanValue()) {
            u0.U_2 resultState = this.resultFlag;
            resultState.setValue(null);
            String phoneRaw = R4.j_2.P0((String) kindValue.getValue()).toString();
            final String phone = R4.j_2.P0(phoneRaw).toString();
            boolean match = true;

            // Expect 11 digits starting with "1".
            if (phone.length() != 11 || !R4.q_2.r0(phone, "1", false)) {
                match = false;
            }

            if (match) {
                for (int n = 0; n < phone.length(); ++n) {
                    char digit = phone.charAt(n);
                    // ':' is the character right after '9', so this rejects anything
                    // outside '0'..'9'. "12345678901" passes and "1234567890a" fails.
                    if ('0' > digit || digit >= ':') {
                        match = false;
                        break;
                    }
                }
            }

            u0.U_2 phoneNumberState = this.phoneNumber;
            if (match) {
                // The error is cleared and submitting is set to true before launching, so
                // the guard above blocks repeat taps as soon as the request starts.
                // phoneRaw is what gets sent, not the rechecked phone.
                phoneNumberState.setValue(null);
                receiverState.setValue(Boolean.TRUE);
                S4.C_2.v((CoroutineScope) thisObj, null, null, new SubmitLeadForm((PanoramaApi) stateValue, phoneRaw, this.isPrivate, this.priority, (u0.U_2) nameValue, phoneNumberState, resultState, receiverState, null), 3);
            } else {
                // Invalid input only stores this message. Nothing is sent and submitting
                // stays false.
                phoneNumberState.setValue("请输入正确的手机号");
            }
        }
        return unit;
    }
}
