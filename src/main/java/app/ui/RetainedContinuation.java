/*
 * Resumption point for HotspotComposables.uploadAndToast: m stores the incoming result, sets
 * label's sign bit and calls uploadAndToast again with this object and null for the other
 * arguments.
 */
package app.ui;

import android.content.Context;
import app.music.ui.HotspotComposables;

public final class RetainedContinuation extends B4.c_2 {
    public Context context;
    public Object result;
    public int label;

    @Override
    public final Object m(Object object) {
        this.result = object;
        // sign bit marks a resumed call
        label |= Integer.MIN_VALUE;
        return HotspotComposables.uploadAndToast(null, null, null, this);
    }

    public RetainedContinuation(z4.d_2 continuation) {
        super(continuation);
    }
}
