/*
 * Click listener for CameraOverlayView's buttons. Id 0 runs the overlay's onBack, and any other id
 * logs a diagnostic line and then runs onRetake if one is set. It reads the overlay's fields at
 * click time, so callbacks assigned later still take effect.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;
import panorama.DiagLog;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final CameraOverlayView overlay;

    public ToolbarClickListener(final CameraOverlayView overlay, final int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.overlay = overlay;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.$r8$classId) {
            case 0: {
                this.overlay.onBack.invoke();
                return;
            }
            default: {
                // The log line is written even when onRetake is null and nothing else happens.
                DiagLog.log("\u7ed3\u679c\u9875\u5bf9\u52fe\u70b9\u51fb");
                final Function0 onRetake = this.overlay.onRetake;
                if (onRetake != null) {
                    onRetake.invoke();
                }
                return;
            }
        }
    }
}
