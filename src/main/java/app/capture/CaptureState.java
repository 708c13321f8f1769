/*
 * Six named capture stages, ending in Done or Failed.
 */
package app.capture;

public enum CaptureState {
    Preparing,
    Ready,
    Capturing,
    Stitching,
    Done,
    Failed
}
