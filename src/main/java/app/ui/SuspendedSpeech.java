/*
 * Continuation state for AppUtils.speak, holding its text, context and replier across suspensions.
 */
package app.ui;

import android.content.Context;

import app.webbridge.BridgeReplier;
import app.util2.AppUtils;

public final class SuspendedSpeech extends B4.c_2 {
    public String text;
    public Object result;
    public int label;
    public Context context;
    public BridgeReplier replier;

    @Override
    public final Object m(Object o) {
        result = o;
        // Stores the result and sets label's top bit before re-entering AppUtils.speak with this
        // object.
        label |= 0x80000000;
        return AppUtils.speak(null, null, null, null, null, this);
    }

    public SuspendedSpeech(z4.d_2 completion) {
        super(completion);
    }
}
