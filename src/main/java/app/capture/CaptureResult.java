/*
 * Carries a finished panorama bitmap together with its alignment and parallax reports;
 * FrameDecodeJob reads the bitmap and the alignment report to save the image.
 */
package app.capture;

import android.graphics.Bitmap;

import panorama.AlignmentResult;
import panorama.ParallaxReport;

public final class CaptureResult {
    public final Bitmap bitmap;
    public final AlignmentResult report;
    public final ParallaxReport parallax;

    public CaptureResult(Bitmap bitmap, AlignmentResult report, ParallaxReport parallax) {
        this.bitmap = bitmap;
        this.report = report;
        this.parallax = parallax;
    }
}
