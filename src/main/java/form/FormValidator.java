package form;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.MutableState;

/**
 * The sign-in form's check before a request: the privacy terms must be accepted. Without that it
 * shows the consent error; with it the keyboard is put away.
 */
public final class FormValidator {
    private FormValidator() {}

    public static boolean validate(View view, MutableState agreed, MutableState showError) {
        if (!Boolean.TRUE.equals(agreed.getValue())) {
            showError.setValue(Boolean.TRUE);
            return false;
        }
        showError.setValue(Boolean.FALSE);
        InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return true;
    }
}
