/*
 * Loads one of two legal texts. Mode 0 asks UiHelpers.openSessionUrl for the "/terms" path and any
 * other mode asks for "/privacy", and a non-null result is stored in textState.
 */
package app.ui;

import android.content.Context;
import app.offline.SessionStore;
import app.util.UiHelpers;
import functions.Action;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class LegalTextLoader implements Action {
    public final int mode;
    public final Context context;
    public final SessionStore settings;
    public final MutableState textState;

    /**
     * The mode comes last in the constructor but selects the branch in run; 0 selects terms and
     * every other value selects privacy.
     */
    public LegalTextLoader(Context context, SessionStore sessionStore, MutableState mutableState, int i) {
        this.mode = i;
        this.context = context;
        this.settings = sessionStore;
        this.textState = mutableState;
    }

    @Override
    public final Object run() {
        switch (this.mode) {
            case 0:
                String openSessionUrl = UiHelpers.openSessionUrl(this.context, this.settings, "/terms");
                // A null result leaves textState with whatever it held before, so a failed lookup
                // never clears text already stored.
                if (openSessionUrl != null) {
                    int i = ProfileScreen.stable;
                    this.textState.setValue(openSessionUrl);
                    break;
                }
                break;
            default:
                String openSessionUrl2 = UiHelpers.openSessionUrl(this.context, this.settings, "/privacy");
                if (openSessionUrl2 != null) {
                    int i2 = ProfileScreen.stable;
                    this.textState.setValue(openSessionUrl2);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
