/*
 * Captures the arguments of one of three composables, a panorama preview, a preview dialog or a
 * user card, so that h can call it later with a u0.o_2 and an Integer. The constructor used fixes
 * kind, and the shared fields hold different types per kind, which h casts back in the same
 * layout. changed always gets its low bit set and passes through u0.d_2.a0 before the call.
 */
package app.ui;

import android.graphics.Bitmap;
import app.camera.CaptureRequestUtilsKt;
import app.common.Closeables;
import panorama.CaptureMode;
import app.offline.UserInfo;

public final class BitmapLambda implements I4.e_2 {
    public final int kind;
    public final Object subject;
    public final String text;
    public final I4.a action;
    /**
     * extra is a PanoramaCameraState for kind 0, a String positive label for kind 1 and an I4.a
     * cancel callback for kind 2.
     */
    public final Object extra;
    public final Object extraAction;
    /**
     * mode holds a CaptureMode for kinds 0 and 1 but the String currentCode for kind 2, which h
     * passes to showUserCard as a String.
     */
    public final Object mode;
    public final int changed;

    public BitmapLambda(String label, Bitmap bitmap, CaptureMode mode, PanoramaCameraState cameraState,
                        I4.a onDismiss, I4.c_2 onDownload, int changed) {
        this.kind = 0;
        this.text = label;
        this.subject = bitmap;
        this.mode = mode;
        this.extra = cameraState;
        this.action = onDismiss;
        this.extraAction = onDownload;
        this.changed = changed;
    }

    public BitmapLambda(Bitmap bitmap, String message, I4.a onDismiss, String positiveLabel,
                        ViewerAction retry, CaptureMode mode, int changed) {
        this.kind = 1;
        this.subject = bitmap;
        this.text = message;
        this.action = onDismiss;
        this.extra = positiveLabel;
        this.extraAction = retry;
        this.mode = mode;
        this.changed = changed;
    }

    /**
     * Parameters are spread over fields out of order, onLogout into action and onCancel into
     * extra, and h hands onSubmit, onLogout and onCancel back to showUserCard in constructor
     * order.
     */
    public BitmapLambda(UserInfo userInfo, String fallbackName, String currentCode,
                        I4.c_2 onSubmit, I4.a onLogout, I4.a onCancel, int changed) {
        this.kind = 2;
        this.subject = userInfo;
        this.text = fallbackName;
        this.mode = currentCode;
        this.extraAction = onSubmit;
        this.action = onLogout;
        this.extra = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object h(Object object, Object object2) {
        switch (kind) {
            case 0: {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).intValue();
                int n = u0.d_2.a0(changed | 1);
                Closeables.showPanoramaPreview(text, (Bitmap) subject,
                        (CaptureMode) mode, (PanoramaCameraState) extra, action,
                        (I4.c_2) extraAction, composer, n);
                return v4.o_2.a;
            }
            case 1: {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).getClass();
                int n = u0.d_2.a0(changed | 1);
                ViewerAction viewerAction = (ViewerAction) extraAction;
                CaptureMode mode = (CaptureMode) this.mode;
                CaptureRequestUtilsKt.PreviewDialog((Bitmap) subject, text, action,
                        (String) extra, viewerAction, mode, composer, n);
                return v4.o_2.a;
            }
            default: {
                u0.o_2 composer = (u0.o_2) object;
                ((Integer) object2).intValue();
                int n = u0.d_2.a0(changed | 1);
                Closeables.showUserCard((UserInfo) subject, text, (String) mode,
                        (I4.c_2) extraAction, action, (I4.a) extra, composer, n);
                return v4.o_2.a;
            }
        }
    }
}
