/*
 * Three step values: NONE, WAIT_FOR_EXPOSURE and CAPTURE.
 */
package app.capture;

public enum CaptureStep {
    NONE,
    WAIT_FOR_EXPOSURE,
    CAPTURE;

    CaptureStep() {
    }
}
